package app.ui5

import app.model3.PresetCommentSharedModel
import app.order.network.PresetCommentNetworkModel

/**
 * A preset comment as the rating sheet shows it. The server names a preset by its text, so the
 * text is its id too; the link is kept as sent, both as the image link and as the raw one that
 * goes back with the feedback.
 */
fun PresetCommentNetworkModel.toPresetComment(): PresetCommentSharedModel =
    PresetCommentSharedModel(id = text, text = text, imageLink = imageLink, rawImageLink = imageLink)
