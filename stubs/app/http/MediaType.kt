// Stands in for Ktor's content-type parsing under the names the app's copy of it uses (ContentType.ANY,
// parseElements, parameters); its elements are Ktor's parsed header values.
@file:JvmName("MediaType")
package app.http

import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam
import io.ktor.http.parseHeaderValue

/** The wildcard type, any type and subtype. */
val ContentType.Companion.ANY: ContentType get() = ContentType.Any

/** The header value split into its comma-separated elements, each with its parameters. */
fun String.parseElements(): List<HeaderValue> = parseHeaderValue(this)

/** The element's parameters. */
val HeaderValue.parameters: List<HeaderValueParam> get() = params
