@file:JvmName("OJ0S6scrB")
// Stand-in for R8-renamed okhttp3.CacheControl (obfuscated oj0.g_2) and its constructor, which OkHttp keeps
// private (cacheControlOf): the directives are written back as a Cache-Control header and handed to CacheControl.parse.
package oj0

import okhttp3.CacheControl
import okhttp3.Headers

typealias g_2 = CacheControl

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
