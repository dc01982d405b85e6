// Stands in for Ktor's request-builder extensions (url, parameter) that the request code imports
// from this package.
package app.ui5

import io.ktor.client.request.HttpRequestBuilder

/** Parses [urlString] into the builder's URL. */
fun HttpRequestBuilder.openUrl(urlString: String) = io.ktor.client.request.url(urlString)

fun HttpRequestBuilder.url(urlString: String) = io.ktor.client.request.url(urlString)

fun HttpRequestBuilder.parameter(key: String, value: Any?) = io.ktor.client.request.parameter(key, value)
