package app.http.body

import io.ktor.http.Headers

/** Body part holding a plain text [value]. */
class TextBody(
    val value: String,
    scope: () -> Any?,
    r: Headers,
) : ScopedLazy(scope, r)
