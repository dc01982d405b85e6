@file:JvmName("OJ0")
// Stand-in for R8-renamed okhttp3 names (obfuscated package oj0) used by the copied header, URL and
// media-type code: Headers (x_2), HttpUrl and MediaType (c0_2) with the pieces OkHttp keeps
// private (the media-type patterns and constructors), handing on to OkHttp's public API.
package oj0

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.util.regex.Pattern
import okhttp3.CacheControl

typealias x_2 = Headers
typealias c0_2 = MediaType

/** Headers(namesAndValues): the names and values alternate. */
fun x_2(namesAndValues: Array<out String>): Headers = Headers.headersOf(*namesAndValues)

/** MediaType(mediaType, type, subtype, parameterNamesAndValues): OkHttp parses the same string again. */
fun c0_2(mediaType: String, @Suppress("UNUSED_PARAMETER") parameterNamesAndValues: Array<String?>): MediaType = mediaType.toMediaType()

private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
private const val QUOTED = "\"([^\"]*)\""
private val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")
private val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")

/** type/subtype at the start of a media type */
val MediaType.Companion.c: Pattern get() = TYPE_SUBTYPE

/** one ;name=value parameter of a media type */
val MediaType.Companion.d: Pattern get() = PARAMETER

/** HttpUrl.toString(): the URL text */
val HttpUrl.h: String get() = toString()

/** Headers.name(index) */
fun Headers.g(index: Int): String = name(index)

/** Headers.value(index) */
fun Headers.k(index: Int): String = value(index)

// Stand-in for okhttp3.CacheControl's constructor, which OkHttp keeps
// private (cacheControlOf): the directives are written back as a Cache-Control header and handed to CacheControl.parse.

/** CacheControl(noCache, noStore, maxAge, sMaxAge, private, public, mustRevalidate, maxStale, minFresh, onlyIfCached, noTransform, immutable, headerValue) */
fun cacheControlOf(
    noCache: Boolean, noStore: Boolean, maxAgeSeconds: Int, sMaxAgeSeconds: Int, isPrivate: Boolean, isPublic: Boolean,
    mustRevalidate: Boolean, maxStaleSeconds: Int, minFreshSeconds: Int, onlyIfCached: Boolean, noTransform: Boolean,
    immutable: Boolean, headerValue: String?,
): CacheControl {
    val value = headerValue ?: buildList {
        if (noCache) add("no-cache")
        if (noStore) add("no-store")
        if (maxAgeSeconds != -1) add("max-age=$maxAgeSeconds")
        if (sMaxAgeSeconds != -1) add("s-maxage=$sMaxAgeSeconds")
        if (isPrivate) add("private")
        if (isPublic) add("public")
        if (mustRevalidate) add("must-revalidate")
        if (maxStaleSeconds != -1) add("max-stale=$maxStaleSeconds")
        if (minFreshSeconds != -1) add("min-fresh=$minFreshSeconds")
        if (onlyIfCached) add("only-if-cached")
        if (noTransform) add("no-transform")
        if (immutable) add("immutable")
    }.joinToString(", ")
    return CacheControl.parse(Headers.headersOf("Cache-Control", value))
}
