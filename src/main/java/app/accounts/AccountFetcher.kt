package app.accounts

import app.network.requests.MobileApiService
import app.network.requests.postBusinessAccount
import referral.state.ReferralState
import io.ktor.http.HttpMethod

/**
 * The business-account repository of the app graph (AppContainer's index 10, built from the API
 * service and the shared state): asks the server for the business-account web link.
 */
class AccountFetcher(
    val api: MobileApiService,
    val memory: ReferralState,
) {
    /** The business-account link last fetched, for the controller's view. */
    val state = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    /** A business-account action fetches the link again. */
    suspend fun handle(action: Any) {
        state.value = fetch()
    }

    /** The link the server answers with (POST …/business-account). */
    suspend fun fetch(): String? {
        val client = api.ktorHttpClient
        return client.postBusinessAccount(client.getHttpClient(false), HttpMethod.Post).url
    }
}
