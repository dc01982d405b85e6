@file:JvmName("BufferedSource")
// Stand-in for okio BufferedSource's members under their R8 names, for the app.ui5 copy of OkHttp's
// cache entry reader: p = readDecimalLong(), E(limit) = readUtf8LineStrict(limit).
package app.ui5

import okio.BufferedSource

fun BufferedSource.p(): Long = readDecimalLong()

fun BufferedSource.E(limit: Long): String = readUtf8LineStrict(limit)
