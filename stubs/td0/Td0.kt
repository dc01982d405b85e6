// Stand-in for R8-renamed Ktor client plugin names (obfuscated package td0): i0_2 is the
// HttpTimeout capability (i0_2.d), j0_2.a the connect-timeout exception factory. Members of
// HttpTimeoutConfig and ResponseException are in de0/De0.kt.
package td0

import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestData

/** The key under which a request carries its HttpTimeoutConfig. */
object i0_2 {
    @JvmField
    val d: HttpTimeoutCapability = HttpTimeoutCapability
}

object j0_2 {
    /** ConnectTimeoutException(request, cause) */
    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): Throwable = ConnectTimeoutException(request, cause)
}
