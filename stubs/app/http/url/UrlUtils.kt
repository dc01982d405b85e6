// Stands in for Ktor's URLBuilder.takeFrom(String) under an app name.
package app.http.url

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object UrlUtils {
    fun parseInto(url: URLBuilder, urlString: String) {
        url.takeFrom(urlString)
    }
}
