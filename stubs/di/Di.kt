@file:JvmName("Di")
// Stands in for Ktor's URLBuilder.encodedPath setter (di.ig_2.f) and parseQueryString (di.fg_2.d) under their R8 names.
package di

import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.parseQueryString

object ig_2 {
    @JvmStatic fun f(builder: URLBuilder, path: String) {
        builder.encodedPath = path
    }
}

object fg_2 {
    @JvmStatic fun d(query: String): Parameters = parseQueryString(query)
}
