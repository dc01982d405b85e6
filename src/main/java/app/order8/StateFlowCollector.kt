/*
 * Fetches the account info through the view model's user use case.
 */
package app.order8

import app.profile.actions.FetchAccountInfo

class StateFlowCollector(private val viewModel: OrderViewModel) {
    suspend operator fun invoke() = FetchAccountInfo(viewModel.userUseCase).invoke()
}
