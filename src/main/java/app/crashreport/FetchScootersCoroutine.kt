/*
 * Loads items by calling loadBonuses on the view model's interactor, passing needLoader through
 * unchanged.
 */
package app.crashreport

import app.history.ui.BonusesViewModel

class FetchScootersCoroutine(
    private val vm: ScooterViewModel,
    private val needLoader: Boolean,
) {

    /**
     * The cast throws ClassCastException unless the interactor is a BonusesViewModel.
     */
    suspend operator fun invoke() = (vm.interactor as BonusesViewModel).loadBonuses(needLoader)
}
