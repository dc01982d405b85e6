package app.auth

/**
 * Lets FetchTextRequest go through the holder's runWithToken when an entry is set.
 */
class ResolveStringOrFallback(
    private val client: AuthApiClient,
    private val fallback: FetchTextRequest,
) : suspend () -> String {
    override suspend fun invoke(): String {
        val refresh = client.clientHolder.get()
        // Runs the request directly when there is no interceptor or it yields no result
        return refresh?.runWithToken(client, fallback) ?: fallback()
    }
}
