// Stand-in for the R8-renamed Ktor Headers (obfuscated de0.r_2): an alias of the real type.
package de0

typealias r_2 = io.ktor.http.Headers
