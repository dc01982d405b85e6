package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// A registered token refresher handles the call first; without one, or when it yields null, the block runs directly.
internal suspend fun runHookThenAuthorizedCall(appHeaders: AuthApiClient, block: suspend () -> Any?): Any? {
    (appHeaders.clientHolder.get() as TokenRefresher?)?.let { hook ->
        hook.runWithToken(appHeaders, block)?.let { return it }
    }
    // Reached with no refresher registered, or when its result was null.
    return block.invoke()
}
