package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// A registered token refresher handles the call first; without one, or when it yields null, the block runs directly.
internal suspend fun runHookThenCollectAction(
    appHeaders: AuthApiClient,
    block: suspend () -> Any?,
): Any? {
    (appHeaders.clientHolder.get() as TokenRefresher?)?.let { hook ->
        hook.runWithToken(appHeaders, block)?.let { return it }
    }
    // Also reached when the hook returns null, since null means "not handled" here.
    return block.invoke()
}
