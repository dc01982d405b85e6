package app.network.requests

import app.auth.AuthApiClient
import app.bonuses4.PromoCodeNetworkModel

// Runs the call through the auth client when one is set, otherwise calls it directly.
internal suspend fun interceptedCall(
    apiSupport: AuthApiClient,
    loyaltyShareRequest: suspend () -> PromoCodeNetworkModel
): PromoCodeNetworkModel? {
    // The holder is read once per call, so the branch is fixed for this call.
    val authClient = apiSupport.clientHolder.get()
    return if (authClient == null) {
        loyaltyShareRequest()
    } else {
        // Both branches end in a non-null call result, so this never returns null despite its
        // declared type.
        authClient.runWithToken(
            authApiClient = apiSupport,
            requestBlock = loyaltyShareRequest
        ) ?: loyaltyShareRequest()
    }
}
