package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// Runs the call through the token refresher when one is set, otherwise (or when it yields null) calls it directly.
internal suspend fun AuthApiClient.InterceptedEstimationsCall(fetchEstimations: suspend () -> Any?): Any? {
  val refresher: TokenRefresher? = clientHolder.get()
  val fallback = refresher ?: return fetchEstimations()
  val result = fallback.runWithToken(this, fetchEstimations)
  // A null from runWithToken re-invokes fetchEstimations directly, so the request may run twice.
  result ?: return fetchEstimations()
  return result
}
