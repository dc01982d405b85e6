@file:JvmName("AppendParameter")
// Stands in for Ktor's HttpRequestBuilder.parameter under the app's name (app.ui5.appendParameter):
// a non-null value is appended to the URL's query parameters, a null one is left out.
package app.ui5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter

fun HttpRequestBuilder.appendParameter(key: String, value: Any?) = parameter(key, value)
