/*
 * Runs an UploadAvatar through the client's registered runWithToken handler when one is set, and
 * calls it directly otherwise.
 */
package app.auth

class InterceptedCall(
    private val client: AuthApiClient,
    private val request: UploadAvatar,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val emit = client.clientHolder.get()
        if (emit != null) {
            emit.runWithToken(client, request)
        } else {
            request()
        }
    }
}
