@file:JvmName("ObfHeaders")
// Stand-in for io.ktor.websocket.h0_2: R8 placed okhttp3.Headers.Builder (the image requests' header
// builder) under this name; its members under the R8 names hand on to OkHttp.
package io.ktor.websocket

import okhttp3.Headers

typealias h0_2 = Headers.Builder

/** Headers.Builder(); the Int is a marker R8 added to the constructor. */
fun h0_2(@Suppress("UNUSED_PARAMETER") marker: Int): Headers.Builder = Headers.Builder()

/** Headers.Builder.add(name, value) */
fun Headers.Builder.a(name: String, value: String): Headers.Builder = add(name, value)
