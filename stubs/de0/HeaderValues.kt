@file:JvmName("DE0HeaderValues")
// Stand-in for R8-renamed Ktor header names (obfuscated de0): HeaderValue's members (a = value, b = params).
package de0

import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam

val HeaderValue.a: String get() = value
val HeaderValue.b: List<HeaderValueParam> get() = params
