package app.history.ui

import app.balance.FetchByIdentifierLambda
import app.text.paint.SuspendWrapper

class BonusesLoader(
    private val viewModel: BonusesViewModel
) {
    /**
     * pendingBonusId is read at call time, so a reset made just before by loadBonuses is picked
     * up.
     */
    suspend fun invoke(): Any? {
        val bonusesUseCase = viewModel.bonusesUseCase
        val pendingBonusIdValue = viewModel.pendingBonusId.get()
        val loader = FetchByIdentifierLambda(
            bonusesUseCase,
            pendingBonusIdValue
        )
        // The wrapper is created but not kept; the loader itself is run directly.
        SuspendWrapper(loader::invoke)
        return loader()
    }
}
