/*
 * Resolves one header of a ScopedLazy's headers into a parsed value each time it is invoked,
 * returning null when that header is absent, so callers can defer the parsing until the value is
 * needed.
 */
package app.http.body

import app.ui4.ag_2
import app.ui4.cg_2
import de0.a
import de0.b
import io.ktor.http.ContentDisposition
import io.ktor.http.HeaderValue

/** Reads the content disposition (kind 0) or the content type (other kinds) from the headers of [call]. */
class HeaderLookup(private val call: ScopedLazy, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val headers = call.headers
        return when (kind) {
            0 -> {
                val header = headers.get("Content-Disposition")
                if (header != null) {
                    val parsed = gf0.q_2.Q(cg_2.c(header)) as HeaderValue
                    // The parsed value's two parts become the disposition's type and parameters.
                    ContentDisposition(parsed.a, parsed.b)
                } else null
            }
            else -> {
                val header = headers.get("Content-Type")
                // Every kind other than 0 lands here, so kind 1 and kind 7 both read Content-Type.
                if (header != null) ag_2.c(header) else null
            }
        }
    }
}
