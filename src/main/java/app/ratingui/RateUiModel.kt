package app.ratingui

/** A rate given to an order as the rating sheet shows it: the stars, the rider's own comment and the preset comments chosen. */
data class RateUiModel(
    val rate: Int,
    val customComment: String?,
    val presetComments: List<PresetCommentUiModel>,
)

/** A preset rating comment: its id, text and image. */
data class PresetCommentUiModel(
    val id: String,
    val text: String,
    val imageLink: String?,
)
