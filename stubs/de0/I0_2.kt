@file:JvmName("De0I0")
// Stands in for Ktor's URLProtocol under its R8 name (de0.i0_2); `a` is the protocol's name.
package de0

import io.ktor.http.URLProtocol


val URLProtocol.a: String get() = name
