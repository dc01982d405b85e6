/*
 * Draws the order-details sheet: invoke casts its four untyped arguments and forwards them to e. e
 * takes an OrderDetailsMviViewModel from the ValueHolder, reads its state with b_2.o, and passes
 * that state, a performIntent reference and the exit handlers to showOrderDetailsSheet. The view
 * model and the handler are rebuilt and given to i0 only when their checks report a change or the
 * stored value equals k_2.a. The screen key and destination are built on first access.
 */
package app.orderdetails

import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.comments2.OrderDetailsState
import app.functions.ComposableFunction
import app.functions.IntentHandler
import app.mvi.OrderDetailsMviViewModel
import app.ui4.showOrderDetailsSheet
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

object OrderDetailsScreen : ComposableFunction {
    /** The key the screen is registered under. */
    @JvmField
    val screen: Lazy<app.dispatch3.ScreenKey> = lazy { app.dispatch3.ScreenKey("OrderDetailsScreen") }

    /** The screen's component, as the navigation factory builds it (variant 19). */
    @JvmField
    val destination: Lazy<app.backstack.KeepAliveComponent> = lazy { app.navigation6.ScreenFactory(19)() as app.backstack.KeepAliveComponent }


    /**
     * A wrong argument type throws ClassCastException, and p4 may be any Number, truncated to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        e(p1 as ValueHolder<*>, p2 as ComponentRenderer, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun e(
        viewModelContainer: ValueHolder<*>,
        args: ComponentRenderer,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The container is checked only when the 2 and 4 bits of changed are clear, with g if the
        // 8 bit is clear, else i; a false check with changed 0 gives dirty 2.
        if ((dirty and 6) == 0) {
            val containerChanged =
                if ((dirty and 8) == 0) composer.g(viewModelContainer) else composer.i(viewModelContainer)
            dirty = dirty or (if (containerChanged) 4 else 2)
        }
        // Skip recomposition when nothing relevant changed
        if ((dirty and 0x83) == 130 && composer.B()) {
            composer.R()
        } else {
            composer.X(1989657363)
            val containerInvalid =
                (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.g(viewModelContainer))
            var rememberedViewModel = composer.L()
            val empty = k_2.a
            if (containerInvalid || rememberedViewModel == empty) {
                val value = viewModelContainer.value
                // Any other value, null included, stops here with IllegalArgumentException before
                // i0 is called.
                if (value !is OrderDetailsMviViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                rememberedViewModel = value
                composer.i0(rememberedViewModel)
            }
            val viewModel = rememberedViewModel as OrderDetailsMviViewModel
            composer.p(false)

            val state = b_2.o(viewModel.stateFlowReadOnly, composer, 0).value as OrderDetailsState

            composer.X(1989664955)
            val viewModelChanged = composer.g(viewModel)
            var targetFun = composer.L()
            if (viewModelChanged || targetFun == empty) {
                targetFun = viewModel::performIntent
                composer.i0(targetFun)
            }
            composer.p(false)

            // The !! operators throw NullPointerException if exitHandler or onExit is null.
            showOrderDetailsSheet(
                state,
                targetFun as IntentHandler,
                viewModel.exitHandler!!,
                viewModel.onExit!!,
                composer,
                0
            )
        }
    }
}
