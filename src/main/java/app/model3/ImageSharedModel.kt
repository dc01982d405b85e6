/*
 * Pairs an image link with its token as one immutable value.
 */
package app.model3

data class ImageSharedModel(
    val link: String,
    val token: String
)
