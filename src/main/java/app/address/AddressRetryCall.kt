package app.address

import app.model3.AddressSharedModel
import app.search.RemoteSearchClient
import app.search.SearchErrorHandler

/** A failed address lookup: reported through the search's error handler, which rethrows it. */
class AddressRetryCall(
    private val repository: RemoteSearchClient,
    private val continuation: Any?,
) : suspend (Exception) -> AddressSharedModel {
    override suspend fun invoke(cause: Exception): AddressSharedModel {
        SearchErrorHandler(repository).handle(cause)
        throw cause
    }
}
