// Stand-in for the headers builder R8 named io.ktor.websocket.h0_2 (okhttp's Headers.Builder): g(name, value)
// sets a header (replacing any of that name), d() builds the headers (app.http.RequestHeaders).
package io.ktor.websocket

import app.http.RequestHeaders

class h0_2(initial: List<Pair<String, String>>) {
    private val pairs = initial.toMutableList()

    constructor(kind: Int) : this(emptyList())

    /** set */
    fun g(name: String, value: String): h0_2 {
        pairs.removeAll { it.first.equals(name, ignoreCase = true) }
        pairs += name to value
        return this
    }

    /** build */
    fun d(): RequestHeaders = RequestHeaders(pairs.toList())
}
