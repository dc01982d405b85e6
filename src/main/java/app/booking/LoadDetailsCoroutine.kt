/*
 * Runs a filtered-list call with the address request and the view model's prinonoUseCase, and
 * returns its result.
 */
package app.booking

import app.model3.PrinonoAddressesRequestSharedModel

internal suspend fun LoadDetailsCoroutine(viewModel:PrinonoViewModel, request:PrinonoAddressesRequestSharedModel) = viewModel.run {
    app.valderex.FetchFilteredListCall(
        request,
        prinonoUseCase
    )()
}
