package app.network.url

import app.auth.BaseUrlHolder
import app.network.requests.MobileApiService
import app.network.requests.interceptRequest
import app.network.requests.webLinkRequest
import referral.state.ReferralState
import kotlinx.coroutines.flow.StateFlow
import io.ktor.http.HttpMethod

/**
 * Fetches a link and returns it as is when it starts with "https".
 * Otherwise the link is appended to the base URL from [BaseUrlHolder],
 * without the base URL's trailing slash.
 */
class BaseUrlResolver(
    private val api: MobileApiService,
    private val memory: ReferralState,
) {
    private val coroutineScope: StateFlow<Any?> = memory.stateFlow

    /** The become-driver state the controller shows; the link last resolved. */
    val state = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    /** A become-driver action resolves the driver sign-up link. */
    suspend fun handle(action: Any) {
        state.value = resolveBaseUrl()
    }

    suspend fun resolveBaseUrl(): kotlin.String {
        val client = api.client
        val link = client.executeWithErrorHandling {
            client.interceptRequest { webLinkRequest(client.getClient(false), client, HttpMethod.Get) }
        }.url
        // This is a prefix check only, so "http" links are not matched and get the base URL
        // prepended.
        if (link.startsWith("https")) return link
        var current = BaseUrlHolder.getBaseUrl()
        if (current.last() == '/') {
            current = current.substring(0, current.length - 1)
        }
        return current + link
    }
}
