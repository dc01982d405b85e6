package app.exit

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.MutableSharedFlow

/** Leaves a sheet: hides the keyboard of [context]'s window, then asks [exitHandler] to close the sheet. */
class ExitWithContext(private val context: Context, private val exitHandler: MutableSharedFlow<Unit>) : () -> Unit {
    override fun invoke() {
        val view = (context as? Activity)?.currentFocus
        if (view != null) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        exitHandler.tryEmit(Unit)
    }
}
