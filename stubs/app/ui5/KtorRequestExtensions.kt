// Stands in for Ktor's request-builder extensions (url, parameter) that the request code imports
// from this package.
package app.ui5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter as ktorParameter
import io.ktor.client.request.url as ktorUrl

/** Parses [urlString] into the builder's URL. */
fun HttpRequestBuilder.openUrl(urlString: String) = ktorUrl(urlString)

fun HttpRequestBuilder.url(urlString: String) = ktorUrl(urlString)

fun HttpRequestBuilder.parameter(key: String, value: Any?) = ktorParameter(key, value)
