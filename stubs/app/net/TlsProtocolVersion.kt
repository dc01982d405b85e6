// Stands in for OkHttp's TLS version enum under the name the app's helpers use for it.
package app.net

typealias TlsProtocolVersion = okhttp3.TlsVersion
