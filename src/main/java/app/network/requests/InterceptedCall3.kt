package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// Runs the call through the token refresher when one is set, otherwise (or when it yields null) calls it directly.
internal suspend fun AuthApiClient.InterceptedCall3(fetchReceiptRequest: suspend () -> Any?): Any? {
  val refresher: TokenRefresher? = clientHolder.get()
  val fallback = refresher ?: return fetchReceiptRequest()
  val result = fallback.runWithToken(this, fetchReceiptRequest)
  // A null from the refresher leads to a second, direct invocation, so the request can run twice.
  result ?: return fetchReceiptRequest()
  return result
}
