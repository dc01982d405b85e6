/*
 * Renders the phone dial sheet from a view model held in the container. It collects the model's
 * state flow as PhoneState, builds or reuses an intent dispatcher bound to the model's
 * performIntent, and passes both, with the model's events flow and exit handlers, to
 * DialScreens.DialSheetContainer.
 */
package app.phone

import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.checks.ArgumentsChecker
import app.dispatch2.ReceiverDispatcher
import app.events3.BaseViewModel
import app.functions.ComposableFunction
import app.functions.IntentHandler
import app.phone2.PhoneState
import app.ui5.DialScreens
import screen.ConfirmScreen
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

object PhoneScreen : ComposableFunction {
    override fun invoke(container: Any?, renderer: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val holder = container as ValueHolder<*>
        val componentRenderer = renderer as ComponentRenderer
        val composer = composerArg as Composer
        var changed = ArgumentsChecker.checkArguments(changedArg as Number, holder, "viewModelContainer", componentRenderer, "\$unused\$var\$")
        // Mark whether the container changed since the last composition
        if ((changed and 6) == 0) {
            val groupChanged: Int
            if ((changed and 8) == 0) {
                // Either branch records 4 in the mask when the composer's check reports the holder
                // as changed, and 2 when it does not.
                groupChanged = if (composer.g(holder)) 4 else 2
            } else if (composer.i(holder)) {
                groupChanged = 4
            } else {
                groupChanged = 2
            }
            changed = changed or groupChanged
        }
        // A mask of 130 under 0x83 means the holder is unchanged and nothing else is pending; if
        // B() also agrees, the call returns after R() without reading state.
        if ((changed and 0x83) == 130 && composer.B()) {
            composer.R()
            return Unit
        }
        val value = holder.value
        // Only a ConfirmScreen is accepted; any other value, null included, throws before the X
        // group is opened.
        if (value !is ConfirmScreen) {
            throw IllegalArgumentException("Argument type incorrect")
        }
        val baseViewModel: BaseViewModel = value
        // The state is read through b_2.o on each composition; a state of another type fails the
        // PhoneState cast.
        val phoneState = b_2.o(baseViewModel.stateFlowReadOnly, composer, 0).value as PhoneState
        composer.X(-42858364)
        val viewModelChanged = composer.g(baseViewModel)
        var handler = composer.L()
        // The dispatcher is rebuilt only when the view model differs or the slot holds k_2.a, then
        // stored with i0, so recompositions reuse the same handler.
        if (viewModelChanged || handler === k_2.a) {
            handler = ReceiverDispatcher(1, baseViewModel, ConfirmScreen::class.java, "performIntent", "performIntent(Lcom/telrono/prinonoDial/mvi/Intent;)V", 0, 12)
            composer.i0(handler)
        }
        val function = handler as kotlin.Function<*>
        composer.p(false)
        // exitHandler and onExit are forced non-null with !!, so a model lacking either throws
        // here.
        DialScreens.DialSheetContainer(phoneState, function as IntentHandler, baseViewModel.eventsFlow, baseViewModel.exitHandler!!, baseViewModel.onExit!!, composer, 0)
        return Unit
    }
}
