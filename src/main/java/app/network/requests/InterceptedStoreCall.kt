package app.network.requests

import app.auth.AuthApiClient
import app.auth.TokenRefresher

// Runs the call through the token refresher when one is set, otherwise (or when it yields null) calls it directly.
internal suspend fun AuthApiClient.InterceptedStoreCall(call: suspend () -> Any?): Any? {
  val refresher: TokenRefresher? = clientHolder.get()
  val fallback = refresher ?: return call()
  val result = fallback.runWithToken(this, call)
  // A null result makes the call run again directly, possibly a second time.
  result ?: return call()
  return result
}
