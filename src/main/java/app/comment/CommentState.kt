/*
 * Immutable state holding optional comment text, a flag marking the comment for the driver, and an
 * optional class type.
 */
package app.comment

import app.contracts.ClassType
import app.state.BaseState

data class CommentState(
    val comment: String?,
    val isCommentForDriver: Boolean,
    val classType: ClassType?
) : BaseState() {
    /**
     * The printed form is labelled "State".
     */
    override fun toString() =
        "State(comment=$comment, isCommentForDriver=$isCommentForDriver, classType=$classType)"
}
