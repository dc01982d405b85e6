/*
 * Reads the current promo code from the order view model's state and passes it to applyPromoCode
 * on the interactor, together with two method references: one to the bonuses object and one to the
 * view model.
 */
package app.order14

import app.offer2.ReferenceCallback
import bonuses.BonusesViewModel

class ButtonStateCollector(
    private val viewModel: OrderViewModel
) {
    suspend fun collect() {
        val promoCode = viewModel.stateFlowReadOnly.value.code

        // The as cast throws ClassCastException whenever the interactor is not a BonusesViewModel.
        val bonuses = viewModel.interactor as BonusesViewModel

        bonuses.applyPromoCode(
            promoCode,
            ReferenceCallback(0, bonuses, BonusesViewModel::class.java, "navigateToOrderScreen", "navigateToOrderScreen()V", 0, 18),
            ReferenceCallback(0, viewModel, OrderViewModel::class.java, "disableButton", "disableButton()V", 0, 19)
        )
    }
}
