// Stands in for the static facade through which the request code reaches the Ktor header and
// query-parameter helpers of RecordExtensions.kt (header(), parameter()).
package app.ui5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter

object RecordExtensions {
    /** Adds a header; a null value adds nothing. */
    fun putValue(builder: HttpRequestBuilder, key: String, value: Any?) {
        if (value != null) builder.header(key, value.toString())
    }

    /** Adds a URL query parameter; a null value adds nothing. */
    fun putSanitizedValue(builder: HttpRequestBuilder, key: String, value: Any?) {
        builder.parameter(key, value)
    }

    fun put(builder: HttpRequestBuilder, key: String, value: Any?) = putSanitizedValue(builder, key, value)

    fun putOptionalString(builder: HttpRequestBuilder, key: String, value: String?) = putSanitizedValue(builder, key, value)
}
