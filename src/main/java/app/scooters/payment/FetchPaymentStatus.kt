/*
 * Asks the rent use case for scooter info and, only on success, dispatches it as the selected
 * scooter; a failed fetch dispatches nothing.
 */
package app.scooters.payment

import app.rent.AlriNexViewModel
import app.scooter.action.SetSelectedScooter

class FetchPaymentStatus(
    private val rentUseCase: AlriNexViewModel,
    private val viewModel: ScootersPaymentViewModel,
) {
    suspend fun fetch() {
        rentUseCase.fetchScooterInfo().onSuccess { scooterInfo ->
            viewModel.dispatch(SetSelectedScooter(scooterInfo))
        }
    }
}
