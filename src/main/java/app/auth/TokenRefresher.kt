package app.auth

import app.di.LogHelper
import app.model3.AuthResultSharedModel
import app.network.retryWithDelays
import referral.state.ReferralState
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenRefresher(
    val memory: ReferralState,
    /** The stored phone and refresh token. */
    val settings: () -> AuthData,
    /** Receives the new token pair. */
    val onSuccess: (AuthResultSharedModel) -> Unit,
    /** Receives the failure once refreshing has given up. */
    private val onFailure: suspend (Throwable) -> Unit,
) {

    @Volatile private var pendingRefresh: CompletableDeferred<Unit>? = null
    private val mutex = Mutex()

    suspend fun <T> runWithToken(
        authApiClient: AuthApiClient,
        requestBlock: suspend () -> T
    ): T {
        // The first attempt runs without the mutex. Only a ResponseException whose status equals
        // de0.y.l goes on to a refresh. Every other exception is rethrown unchanged.
        try {
            return requestBlock()
        } catch (e: Exception) {
            if (e !is ResponseException || e.response.status != de0.y.l) throw e
        }

        // Under the mutex, the first caller installs a new deferred and gets null, which makes it
        // the refresher. Later callers get the existing deferred to wait on.
        val ongoingRefresh = mutex.withLock {
            if (pendingRefresh == null) {
                pendingRefresh = CompletableDeferred()
                null
            } else {
                pendingRefresh
            }
        }

        if (ongoingRefresh != null) {
            // Another request is already refreshing — wait for it
            LogHelper.logVerbose("Waiting for ongoing token refresh", "KMM_DEBUG_AUTH_SERVICE")
            // If the refresh failed, await rethrows that failure, so requestBlock is not run again.
            ongoingRefresh.await()
            return requestBlock()
        }

        try {
            // Perform the token refresh with retry logic
            LogHelper.logVerbose("Start token refresh", "KMM_DEBUG_AUTH_SERVICE")
            retryWithDelays(
                Int.MAX_VALUE,
                listOf(1L, 4L, 7L, 10L),
                TokenRefreshAttempt(this, authApiClient, null),
                RetryCallback(2, null),
            )
            // Taken here and released in finally, so pendingRefresh is completed and cleared while
            // no other caller can read it.
            mutex.lock()
            pendingRefresh?.complete(Unit)
        } catch (t: Throwable) {
            mutex.lock()
            pendingRefresh?.completeExceptionally(t)
            onFailure(t)
            throw t
        } finally {
            pendingRefresh = null
            mutex.unlock()
        }

        // Retry the original request with the new token
        return requestBlock()
    }
}
