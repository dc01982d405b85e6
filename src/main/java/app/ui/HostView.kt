package app.ui

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/** A text field whose current value the screens read back and whose focus they clear. */
open class HostView(context: Context) : AppCompatEditText(context) {
    fun currentValue(): String = text?.toString().orEmpty()
}
