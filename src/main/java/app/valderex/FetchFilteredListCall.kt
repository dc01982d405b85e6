/*
 * Fetches prinono addresses for a location and a text pattern, copying the request with its limit
 * capped at 10, and wraps the repository result in a shared model.
 */
package app.valderex

import app.model3.PrinonoAddressesRequestSharedModel
import app.model3.PrinonoAddressesSharedModel

/**
 * Gets the prinono addresses, with the requested limit capped at 10
 */
internal class FetchFilteredListCall(
    private val prinonoAddressesRequestSharedModel: PrinonoAddressesRequestSharedModel,
    private val prinonoService: PrinonoService,
) {
    suspend operator fun invoke(): PrinonoAddressesSharedModel {
        val request = prinonoAddressesRequestSharedModel.run {
            // For example, a limit of 25 becomes 10 and a limit of 7 stays 7, while a null limit
            // stays null, so the cap never adds a limit.
            PrinonoAddressesRequestSharedModel(
                lat = lat,
                lng = lng,
                pattern = pattern,
                offset = offset,
                limit = limit?.let { if (it > 10) 10 else it },
            )
        }
        return PrinonoAddressesSharedModel(
            addresses = prinonoService.repository.loadCurrencies(request = request),
        )
    }
}
