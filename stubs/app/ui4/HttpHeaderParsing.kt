// Stand-in for R8-renamed Ktor header helpers (io.ktor.http) under obfuscated app.ui4 names:
// ContentType.parse, parseHeaderValue and ContentType.charset(); each hands on to Ktor.
package app.ui4

import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.charset
import io.ktor.http.parseHeaderValue
import java.nio.charset.Charset

object ag_2 {
    @JvmStatic
    fun c(value: String): ContentType = ContentType.parse(value)
}

object bg_2 {
    @JvmStatic
    fun b(contentType: ContentType): Charset? = contentType.charset()
}

object cg_2 {
    @JvmStatic
    fun c(value: String?): List<HeaderValue> = parseHeaderValue(value)
}
