@file:JvmName("DE0HeaderValues")
// Stand-in for R8-renamed Ktor header types (obfuscated de0): HeaderValue (a = value, b = params),
// ContentDisposition and ContentType, as aliases of the real ones.
package de0

import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam


val HeaderValue.a: String get() = value
val HeaderValue.b: List<HeaderValueParam> get() = params
