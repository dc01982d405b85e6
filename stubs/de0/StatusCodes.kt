// Stand-in for the R8-merged Ktor name de0.y: used as the Headers type (OutgoingContent.trailers,
// a response's headers) and for HttpStatusCode constants (y.l = 401 Unauthorized, y.m = 404 Not
// Found); hands on to Ktor.
package de0

import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode

interface y : Headers {
    companion object {
        @JvmField val l: HttpStatusCode = HttpStatusCode.Unauthorized
        @JvmField val m: HttpStatusCode = HttpStatusCode.NotFound
    }
}
