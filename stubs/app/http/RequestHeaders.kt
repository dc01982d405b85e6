// Stand-in for the HTTP headers of a Coil image request (okhttp's Headers) under the name R8 gave them in
// app.http: the name/value pairs in order; h() is newBuilder (io.ktor.websocket.h0_2).
package app.http

import io.ktor.websocket.h0_2

class RequestHeaders(private val pairs: List<Pair<String, String>>) {
    fun forEach(action: (String, String) -> Unit) = pairs.forEach { (name, value) -> action(name, value) }

    /** newBuilder */
    fun h(): h0_2 = h0_2(pairs)
}
