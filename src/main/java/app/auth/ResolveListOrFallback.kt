package app.auth

/**
 * Lets UploadPhotosRequest go through the holder's runWithToken when an entry is set.
 */
class ResolveListOrFallback(
    private val client: AuthApiClient,
    private val fallback: UploadPhotosRequest,
) : suspend () -> List<String> {
    override suspend fun invoke(): List<String> {
        val refresh = client.clientHolder.get()
        // Runs the request directly when there is no interceptor or it yields no result
        return refresh?.runWithToken(client, fallback) ?: fallback()
    }
}
