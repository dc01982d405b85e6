@file:JvmName("De0I0")
// Stands in for Ktor's URLProtocol member under its R8 name: `a` is the protocol's name.
package de0

import io.ktor.http.URLProtocol

val URLProtocol.a: String get() = name
