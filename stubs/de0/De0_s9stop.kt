// Stand-in for an R8-renamed Ktor member (obfuscated package de0): HttpStatusCode.a is its value.
@file:JvmName("De0S9stop")
package de0

import io.ktor.http.HttpStatusCode

/** The status code's number. */
val HttpStatusCode.a: Int get() = value
