/*
 * Renders the intercity call-driver feedback bottom sheet from a ValueHolder whose value must be
 * an IntercityCallDriverFeedbackViewModel. It passes the view model's exit callbacks and its state
 * into the sheet, and skips the work when the composer reports nothing changed.
 */
package navigation3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import app.animation4.ComposeScreenLambda
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.BottomSheet
import app.events3.BaseViewModel
import driverfeedback.IntercityCallDriverFeedbackViewModel
import n2.c_2
import androidx.compose.runtime.*

internal object IntercityFeedbackSheetComposable : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(containerArg: Any?, rendererArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModelContainer = containerArg as ValueHolder<*>
        rendererArg as ComponentRenderer
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the bits under mask 6 of changed are clear, the container is checked against the
        // composer, and 4 (changed) or 2 (unchanged) is or-ed in.
        val dirty = if (changed and 6 == 0) {
            changed or (if (if (changed and 8 == 0) composer.changed(viewModelContainer) else composer.changedInstance(viewModelContainer)) 4 else 2)
        } else {
            changed
        }
        // Example: changed 0x80 with an unchanged container gives dirty 0x82, which masks to 130,
        // so a skipping composer skips the body.
        if (dirty and 0x83 != 130 || !composer.skipping) {
            val value = viewModelContainer.value
            if (value !is IntercityCallDriverFeedbackViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            val viewModel: BaseViewModel = value
            val state = b_2.o(viewModel.stateFlowReadOnly, composer, 0)
            // Both callbacks must be set; a null one throws NullPointerException before the sheet
            // renders.
            val exitHandler = viewModel.exitHandler!!
            val onExit = viewModel.onExit!!
            BottomSheet(
                "IntercityCallDriverFeedbackSheetContainer", onExit, exitHandler, 0L, 0L, 0.0f, false, false, false, null, null,
                c_2.g(1393886999, ComposeScreenLambda(17, viewModel, state), composer),
                composer, 6, 384, 4084
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
