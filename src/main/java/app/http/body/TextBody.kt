package app.http.body

import de0.r_2

/** Body part holding a plain text [value]. */
class TextBody(
    val value: String,
    scope: () -> Any?,
    r: r_2,
) : ScopedLazy(scope, r)
