/*
 * A composable function object that shows a SessionViewModel's content in an animated bottom
 * sheet. It works out which arguments changed from changedFlags and the composer, and skips the
 * body when neither changed and the composer allows it. Otherwise it reads the view model from the
 * holder, collects its state and builds enter and exit transitions from two identical offset
 * specs. It also remembers a dismiss action and passes all of these to animatedSheetHost with the
 * content lambda. Remembered values live in composer slots, so the order of slot reads must stay
 * fixed.
 */
package app.screens2

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bonus.ScreenContentLambda
import app.bottomsheet.animatedSheetHost
import app.callbacks.ClickHandlers
import app.animation2.h0_2
import k1.e_2
import k1.z_2
import n2.c_2
import session2.SessionViewModel
import session2.visibility
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

object ScreenComposable : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Unit {
    override fun invoke(viewModelContainer: ValueHolder<*>, compositeContainer: ComponentRenderer, viewModel: Composer, changedFlags: Int) {
        var dirtyFlags = changedFlags
        // When the caller leaves bits 6 unset, the composer is asked whether the holder changed,
        // using g or i depending on bit 8, and the result is recorded as 4 (changed) or 2 (same).
        if (changedFlags and 6 == 0) {
            val event = changedFlags or if (if (changedFlags and 8 == 0) viewModel.g(viewModelContainer) else viewModel.i(viewModelContainer)) 4 else 2
            dirtyFlags = event
        }
        if (changedFlags and 48 == 0) {
            // The same check is made for the renderer, recorded as 32 (changed) or 16 (same).
            val event2 = dirtyFlags or if (if (changedFlags and 64 == 0) viewModel.g(compositeContainer) else viewModel.i(compositeContainer)) 32 else 16
            dirtyFlags = event2
        }
        // The body is skipped only when masking with 147 leaves exactly 146 and B() is true, e.g.
        // flags 146 (2, 16 and 128) lead to R().
        if (dirtyFlags and 147 != 146 || !viewModel.B()) {
            viewModel.X(-323600705)
            // phase is 1 when the holder was marked changed, or when bit 8 is set and g reports a
            // change, so the stored view model is refreshed.
            val phase = if (dirtyFlags and 14 == 4 || dirtyFlags and 8 != 0 && viewModel.g(viewModelContainer)) {
                1
            } else {
                0
            }

            var start = viewModel.L()
            val viewModel2 = androidx.compose.runtime.k_2.a
            // The slot is filled from the holder when phase is set or the slot still holds the
            // empty marker k_2.a; a value that is not a SessionViewModel throws
            // IllegalArgumentException.
            if (phase != 0 || start === viewModel2) {
                val value = viewModelContainer.value
                if (value !is SessionViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                start = value
                viewModel.i0(start)
            }

            val sessionViewModel = start as SessionViewModel
            viewModel.p(false)

            val stateFlow = sessionViewModel.state
            val flowState = androidx.compose.runtime.b_2.o(stateFlow, viewModel, 0)
            val offset = z_2.c
            val timeVariableBottomSheet = e_2.s<androidx.compose.ui.unit.IntOffset>(
                200,
                0,
                offset,
                2
            )
            viewModel.X(-323592742)
            // The ClickHandlers(16) is created once and reused from the slot on later
            // recompositions; each X(key) here is closed by the following p(false).
            var slideInVertical = viewModel.L()
            if (slideInVertical === viewModel2) {
                slideInVertical = ClickHandlers(16)
                viewModel.i0(slideInVertical)
            }

            val skipToLookaheadSize = slideInVertical as (Int) -> Int
            viewModel.p(false)
            val enterTransition = h0_2.i(timeVariableBottomSheet, skipToLookaheadSize)
            // Enter and exit get separate spec instances and separately remembered ClickHandlers,
            // each in its own group.
            val timeVariableBottomSheet2 = e_2.s<androidx.compose.ui.unit.IntOffset>(200, 0, offset, 2)
            viewModel.X(-323583718)
            var key = viewModel.L()
            if (key === viewModel2) {
                key = ClickHandlers(16)
                viewModel.i0(key)
            }

            val skipToLookaheadSize2 = key as (Int) -> Int
            viewModel.p(false)
            val exitTransition = h0_2.l(timeVariableBottomSheet2, skipToLookaheadSize2)
            // visibility must be set, or this throws NullPointerException during composition.
            val name = sessionViewModel.visibility!!


            viewModel.X(-323574726)
            val order = viewModel.g(sessionViewModel)
            var lambda = viewModel.L()
            // The dismiss action is rebuilt whenever the composer reports a different
            // SessionViewModel, so it stays bound to the current one.
            if (order || lambda === viewModel2) {
                lambda = ActionWrapper(sessionViewModel, 0)
                viewModel.i0(lambda)
            }


            viewModel.p(false)
            animatedSheetHost(
                false,
                name,
                enterTransition,
                exitTransition,
                lambda as () -> Unit,
                c_2.g(-1946759891, ScreenContentLambda(compositeContainer, sessionViewModel, flowState, 11), viewModel),
                viewModel,
                1572864,
                3
            )
        } else {
            viewModel.R()
        }
    }
}
