package app.model3

/**
 * Gives PresetCommentSharedModel a second name; both denote one type.
 */
typealias PresetComment = PresetCommentSharedModel
