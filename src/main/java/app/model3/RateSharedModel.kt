/*
 * A rating with preset comment ids, an optional custom comment and a draft flag.
 */
package app.model3

data class RateSharedModel(
    val draft: Boolean,
    val rate: Int,
    val presetCommentIds: List<String>,
    val customComment: String?
)
