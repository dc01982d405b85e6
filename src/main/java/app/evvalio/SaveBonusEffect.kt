/*
 * Handles a scooter tap: it records the scooter as selected in the presenter's state, then opens
 * the sheet and passes the same scooter to the router's selection callback.
 */
package app.evvalio

import app.ui.state2.OnScooterClick
import app.ui.state2.ScooterSelected

class SaveBonusEffect(
    private val viewModel: LoadingPresenter,
    private val payload: OnScooterClick
) {
    suspend operator fun invoke() {
        val scooter = payload.scooter
        viewModel.dispatch(ScooterSelected(scooter))
        val router = viewModel.interactor.router
        router.sheetOpen.value = true
        router.args.onScooterSelected.invoke(scooter)
    }
}
