/*
 * Immutable preset comment with an id, text and two required image links.
 */
package app.model3

data class PresetCommentSharedModel(
    val id: String,

    val text: String,
    val imageLink: String,
    val rawImageLink: String,
)
