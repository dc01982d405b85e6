/*
 * Pairs a body supplier with the scope and headers handed to ScopedLazy.
 */
package app.http.body

import io.ktor.http.Headers

class BodyContent2(
    val body: () -> Any?,
    scope: () -> Any?,
    r: Headers,
) : ScopedLazy(scope, r)
