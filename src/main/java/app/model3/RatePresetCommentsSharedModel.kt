/*
 * Ties an integer rate to a title and preset comments.
 */
package app.model3

data class RatePresetCommentsSharedModel(val rate: Int, val title: String, val presetComments: ArrayList<PresetCommentSharedModel>)
