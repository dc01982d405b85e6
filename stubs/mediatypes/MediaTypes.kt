// Stands in for ktor's ContentType constants under the names the code uses for them.
package mediatypes

import io.ktor.http.ContentType

object MediaTypes {
    @JvmField val json: ContentType = ContentType.Application.Json
}
