/*
 * Resolves the confirm-payment view model from its holder, collects its payment screen state and
 * picks the UI by the ordinal of that state's stage. Ordinal 0 wraps PaysScreenContent in an
 * animated container driven by the view model's effects and close callback. Ordinal 1 hands the
 * state, events, intent handler, effects and close callback to AppUtils.ShowPaymentScreen.
 */
package app.orderconfirm

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.confirmpayment.ConfirmPaymentViewModel
import app.screens.ScreenContainer
import app.ui4.AppUtils
import paymentstate.PaymentState

/**
 * Screen content for confirming the order payment: an animated container in the first stage,
 * the payment screen in the second.
 */
val PaymentScreenContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = remember(viewModelContainer) {
        // Keyed on the holder, so this type check and lookup run again only when a different
        // holder is passed in.
        val value = viewModelContainer.value
        if (value !is ConfirmPaymentViewModel) {
            throw IllegalArgumentException("Argument type incorrect")
        }
        value
    }
    val state = viewModel.paysScreenState.collectAsState()
    when ((state.value as PaymentState).stage.ordinal) {
        // Only ordinals 0 and 1 are handled; any other stage throws.
        0 -> {
            val enter = j1.h0_2.h(tween(durationMillis = 200, easing = k1.z_2.d)) { it }
            val exit = j1.h0_2.k(tween(durationMillis = 200, easing = k1.z_2.d)) { it }

            // effects and onClose are force-unwrapped, so both must be non-null whenever this
            // stage is shown, or composition fails with a NullPointerException.
            ScreenContainer.AnimatedContainer(
                events = viewModel.effects!!,
                enter = enter,
                exit = exit,
                onClose = viewModel.onClose!!,
            ) {
                PaysScreenContent(viewModel, state)
            }
        }

        1 -> {
            // The same state value is cast here to app.payment.PaymentState, so it must satisfy
            // both PaymentState types for this stage.
            AppUtils.ShowPaymentScreen(
                state.value as app.payment.PaymentState,
                viewModel.events,
                viewModel::performIntent,
                viewModel.effects!!,
                viewModel.onClose!!,
            )
        }

        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}
