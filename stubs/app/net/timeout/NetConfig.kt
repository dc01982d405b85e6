// Stand-in for the HTTP client library's request timeout configuration (connect and socket
// timeouts in milliseconds; Long.MAX_VALUE means none).
package app.net.timeout

class NetConfig(@JvmField val connectTimeout: Long? = null, @JvmField val socketTimeout: Long? = null)
