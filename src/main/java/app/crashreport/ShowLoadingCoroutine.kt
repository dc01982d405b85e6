/*
 * Wraps an item refresh between loading-on and loading-off actions.
 */
package app.crashreport

import app.bonus.state2.SetLoadingAction

class ShowLoadingCoroutine(private val vm: ScooterViewModel) {

    suspend operator fun invoke() {
        // показать лоадер
        vm.dispatch(SetLoadingAction(true))
        ScooterViewModel.refreshScooters(vm, needLoaderAction = true)
        // Loading is still switched off when no items came back, because refreshScooters then
        // returns normally.
        vm.dispatch(SetLoadingAction(false))
    }
}
