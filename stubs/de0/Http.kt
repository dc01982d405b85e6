@file:JvmName("DE0")
// Stand-in for R8-renamed Ktor io.ktor.http names (obfuscated package de0): HttpMethod's companion
// constants, the ParametersBuilder (d0_2), and the URL codec functions; all hand on to Ktor.
package de0

import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

typealias d0_2 = ParametersBuilder

val HttpMethod.Companion.b: HttpMethod get() = HttpMethod.Get
val HttpMethod.Companion.c: HttpMethod get() = HttpMethod.Post
val HttpMethod.Companion.d: HttpMethod get() = HttpMethod.Put
val HttpMethod.Companion.f: HttpMethod get() = HttpMethod.Delete

/** ParametersBuilder(size) */
fun d0_2(size: Int): ParametersBuilder = ParametersBuilder(size)

/** appendAll(name, values) */
fun ParametersBuilder.r0(name: String, values: Iterable<String>) = appendAll(name, values)

/** append(name, value) */
fun ParametersBuilder.P0(name: String, value: String) = append(name, value)

object c_2 {
    /** decodeURLQueryComponent(text, start, end, plusIsSpace) with R8's default mask; bit 4 clear means plusIsSpace. */
    @JvmStatic
    fun e(text: String, start: Int, end: Int, mask: Int): String =
        text.decodeURLQueryComponent(
            if (mask and 1 != 0) 0 else start,
            if (mask and 2 != 0) text.length else end,
            mask and 4 == 0,
        )

    /** encodeURLParameter(text, spaceToPlus) */
    @JvmStatic
    fun f(text: String, spaceToPlus: Boolean): String = text.encodeURLParameter(spaceToPlus)
}
