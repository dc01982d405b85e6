package app.http.body

import de0.r_2

/**
 * The body is kept as a function, so it is produced only when called.
 */
class BodyContent2(
    val body: () -> Any?,
    scope: () -> Any?,
    r: r_2,
) : ScopedLazy(scope, r)
