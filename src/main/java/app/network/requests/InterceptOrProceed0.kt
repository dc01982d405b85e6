/*
 * Runs action through api's TokenRefresher when its holder has one, otherwise invoking action
 * directly.
 */
package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

suspend fun InterceptOrProceed0(api: AuthApiClient, action: suspend () -> Any?): Any? {
    val refresher = api.clientHolder.get() as TokenRefresher?
    if (refresher != null) {
        val result = refresher.runWithToken(api, action)
        // A null result counts as unhandled, so action is then invoked directly, even after
        // runWithToken has returned.
        if (result != null) return result
    }
    return action.invoke()
}
