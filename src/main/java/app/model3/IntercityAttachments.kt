/*
 * Wraps an untyped list of intercity attachment items, each element typed Any.
 */
package app.model3

data class IntercityAttachments(
    val data: List<Any>
)
