package app.order14

import bonuses.BonusesViewModel

class ButtonStateCollector(
    private val viewModel: OrderViewModel
) {
    suspend fun collect() {
        // Reads the current code once; later state changes are not seen here.
        val promoCode = viewModel.stateFlowReadOnly.value.code

        // Throws ClassCastException if the interactor is not a BonusesViewModel.
        val bonuses = viewModel.interactor as BonusesViewModel

        bonuses.applyPromoCode(
            promoCode,
            onSuccess = bonuses::navigateToOrderScreen,
            onError = viewModel::disableButton
        )
    }
}
