/*
 * A pre-rating: an integer rate, the chosen preset comments and an optional custom comment.
 */
package app.model3

data class OrderPreRateSharedModel(
    val rate: Int,
    val presetComments: ArrayList<PresetCommentSharedModel>,
    val customComment: String?,
)
