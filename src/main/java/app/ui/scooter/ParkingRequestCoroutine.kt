/*
 * After a 200 ms pause, opens a follow-up screen whose result is routed back to the presenter,
 * picking one of two screen kinds by whether the handler is enabled. Both branches take navigation
 * dependencies from the handler's dialog arguments and push onto the same backstack.
 */
package app.ui.scooter

import app.backstack.Backstack
import app.bonus3.BonusPhoneHandler
import app.bonus3.BonusesDialogArgs
import app.flow4.AddressType
import app.flow4.PhoneScreenDependencies
import app.screen.ContainerProvider
import app.screen.ScreenDependencies
import app.ui.DispatchFunction
import content.effect.ContentEffect
import kotlinx.coroutines.delay

class ParkingRequestCoroutine(private val handler: BonusPhoneHandler, private val presenter: ScooterAmountPresenter) {
    // Waits briefly, then pushes the matching screen onto the backstack.
    suspend fun run() {
        // The pause comes before the handler is read, so isEnabled is checked as it stands after
        // the delay.
        delay(200)
        val onResult = DispatchFunction(26, presenter)
        val scope = handler.scope3
        // When enabled, the screen gets the callback directly; otherwise the phone screen gets it
        // wrapped in ContentEffect.
        if (handler.isEnabled) {
            val screenDependencies = ScreenDependencies((scope.args as BonusesDialogArgs).navigationDependencies, true, false, true, null, onResult, null)
            val container = ContainerProvider.getContainer()
            (scope.backstack as Backstack).putToTop(container, screenDependencies)
            return
        }
        val phoneDependencies = PhoneScreenDependencies((scope.args as BonusesDialogArgs).navigationDependencies, true, false, true, null, ContentEffect(onResult), null)
        val container = AddressType.getContainer()
        (scope.backstack as Backstack).putToTop(container, phoneDependencies)
    }
}
