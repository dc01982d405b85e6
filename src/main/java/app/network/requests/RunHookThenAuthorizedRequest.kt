package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// A registered token refresher handles the call first; without one, or when it yields null, the block runs directly.
internal suspend fun runHookThenAuthorizedRequest(appHeaders: AuthApiClient, block: suspend () -> Any?): Any? {
    (appHeaders.clientHolder.get() as TokenRefresher?)?.let { hook ->
        hook.runWithToken(appHeaders, block)?.let { return it }
    }
    // Null from runWithToken is never returned; the block's own result is returned instead.
    return block.invoke()
}
