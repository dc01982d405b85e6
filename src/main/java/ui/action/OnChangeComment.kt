/*
 * Data class wrapping one CommentText; it extends VerticalSegment, not Action.
 */
package ui.action

import app.bonuses3.CommentText

data class OnChangeComment(val comment: CommentText): VerticalSegment()
