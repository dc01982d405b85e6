// Stands in for Ktor's request-builder extensions (url, header, setBody) that the request code
// imports from this package.
package extensions

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody as ktorSetBody
import io.ktor.client.request.url as ktorUrl

fun HttpRequestBuilder.url(urlString: String) = ktorUrl(urlString)

/** Adds a header; a null value adds nothing. */
fun HttpRequestBuilder.putValue(key: String, value: Any?) = header(key, value)

inline fun <reified T> HttpRequestBuilder.setBody(body: T) = ktorSetBody(body)
