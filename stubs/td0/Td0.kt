@file:JvmName("TD0")
// Stand-in for R8-renamed Ktor client plugin names (obfuscated package td0): f0_2 is
// HttpTimeoutConfig, i0_2 the HttpTimeout capability (i0_2.d), l0_2/e_2 ResponseException
// (a = response), j0_2.a the connect-timeout exception factory. Hands on to Ktor.
package td0

import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestData
import io.ktor.client.statement.HttpResponse

typealias f0_2 = HttpTimeoutConfig
typealias l0_2 = ResponseException
typealias e_2 = ResponseException

/** socketTimeoutMillis */
fun HttpTimeoutConfig.b(value: Long?) {
    socketTimeoutMillis = value
}

/** requestTimeoutMillis */
fun HttpTimeoutConfig.c(value: Long?) {
    requestTimeoutMillis = value
}

/** connectTimeoutMillis */
fun HttpTimeoutConfig.d(value: Long?) {
    connectTimeoutMillis = value
}

/** The key under which a request carries its HttpTimeoutConfig. */
object i0_2 {
    @JvmField
    val d: HttpTimeoutCapability = HttpTimeoutCapability
}

/** response */
val ResponseException.a: HttpResponse get() = response

object j0_2 {
    /** ConnectTimeoutException(request, cause) */
    @JvmStatic
    fun a(request: HttpRequestData, cause: Throwable?): Throwable = ConnectTimeoutException(request, cause)
}
