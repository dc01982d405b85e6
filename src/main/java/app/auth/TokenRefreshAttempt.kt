package app.auth

/**
 * One attempt at refreshing the token of [refresher] through [client]; [completion] is unused.
 */
class TokenRefreshAttempt(
    private val refresher: TokenRefresher,
    private val client: AuthApiClient,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        TokenRefreshCall(refresher, client)()
    }
}
