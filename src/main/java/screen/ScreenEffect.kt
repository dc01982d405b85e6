package screen

import android.content.Context
import android.widget.Toast

/** A one-shot message of a screen, shown as a toast. */
data class ScreenEffect(val message: String) {
    fun show(context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
