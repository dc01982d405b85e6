// Stands in for Ktor's header value quoting under the names the app's copy of Ktor's form-data
// builder uses; quote hands on to io.ktor.http.
@file:JvmName("HeaderValues")
package app.http.headers

import io.ktor.http.quote as ktorQuote

private const val SEPARATORS = "\"=;,\\/ \t:?{}[]()<>@"

/** Whether [value] has to be quoted to stand as a header parameter value: empty, or holding a separator. */
fun needsQuoting(value: String): Boolean {
    if (value.isEmpty()) return true
    if (value.length > 1 && value.startsWith('"') && value.endsWith('"')) return false
    return value.any { it in SEPARATORS }
}

/** [value] in double quotes, its quotes and backslashes escaped. */
fun quote(value: String): String = value.ktorQuote()
