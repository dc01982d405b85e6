/*
 * Wraps the suspend action that yields TicketAttachmentsResponseBodyModel, an alias of
 * AttachmentNetworkModel, so that it goes through the client's TokenRefresher first when one is
 * set.
 */
package app.network.requests

import app.auth.AuthApiClient
import intercity.models.AttachmentNetworkModel as TicketAttachmentsResponseBodyModel
import app.auth.TokenRefresher

class PreflightRetryCall internal constructor(
    private val client: AuthApiClient,
    private val next: suspend () -> TicketAttachmentsResponseBodyModel?
) {
    suspend fun invoke(): TicketAttachmentsResponseBodyModel? {
        // The refresher is read once per invoke, so a handler that is set or cleared later affects
        // only later calls.
        val tokenRefresher: TokenRefresher? = client.tokenRefreshHandler.get()
        if (tokenRefresher != null) {
            val altResult: TicketAttachmentsResponseBodyModel? =
                tokenRefresher.runWithToken(client, next)
            if (altResult != null) {
                return altResult
            }
        }
        return next.invoke()
    }
}
