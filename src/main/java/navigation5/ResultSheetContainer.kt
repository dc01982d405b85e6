/*
 * Renders the intercity rider result sheet. It takes a holder whose value must be an
 * IntercityRiderResultSheetVM and turns the VM's read-only state flow into state through b_2.o. It
 * then calls showBottomSheet with the VM's exit handler and onExit callback. The sheet's content
 * is a lambda built from the VM and that state. Change bits taken from changedArg decide whether
 * the work is skipped.
 */
package navigation5

import androidx.compose.runtime.b_2
import app.animation4.ComposeScreenLambda
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.runtime.ComposableLambdaFactory
import app.functions.ComposableFunction
import app.intercity.IntercityRiderResultSheetVM
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

object ResultSheetContainer : ComposableFunction {

    override fun invoke(
        container: Any?,
        unused: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val viewModelContainer = container as ValueHolder<*>
        val composer = composerArg as Composer

        var changed = (changedArg as Number).toInt()

        // When the low two bits are unset, bit 8 chooses whether composer.g or composer.i checks
        // the holder, and a true result ORs in 4 while false ORs in 2.
        if ((changed and 6) == 0) {
            changed = (if ((changed and 8) == 0) {
                composer.g(viewModelContainer)
            } else {
                composer.i(viewModelContainer)
            }).let { if (it) 4 else 2 } or changed
        }
        // Nothing changed and the composer may skip this group
        if ((changed and 0x83) == 0x82 && composer.B()) {
            composer.R()
            return Unit
        }
        val viewModel = viewModelContainer.value
        // Any other value, including null, throws IllegalArgumentException before the sheet is
        // shown.
        if (viewModel !is IntercityRiderResultSheetVM) {
            throw IllegalArgumentException("Argument type incorrect")
        }

        val state = b_2.o(viewModel.stateFlowReadOnly, composer, 0)
        // Both callbacks must be non-null, because the !! operator throws NullPointerException
        // before showBottomSheet runs.
        val onExit = viewModel.onExit!!
        val exitHandler = viewModel.exitHandler!!
        showBottomSheet(
            "IntercityCallDriverResultSheetContainer",
            exitHandler,
            onExit,
            0L,
            0L,
            0.0f,
            false,
            false,
            false,
            null,
            null,
            ComposableLambdaFactory.create(
                1005126767,
                ComposeScreenLambda(
                    28,
                    viewModel,
                    state
                ),
                composer
            ),
            composer,
            6,
            384,
            4084
        )
        return Unit
    }
}
