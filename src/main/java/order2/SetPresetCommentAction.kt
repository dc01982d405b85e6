/*
 * Despite its name, this type extends OrderSheetEvent. It carries a preset comment id and an
 * integer rate, and two instances are equal only when both fields match.
 */
package order2

/**
 * @param commentId preset comment identifier
 * @param rate comment rate
 * */
internal class SetPresetCommentAction(val commentId: String, val rate: Int) : OrderSheetEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SetPresetCommentAction) return false

        if (commentId != other.commentId) return false
        if (rate != other.rate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commentId.hashCode()
        // Combines the two hashes in the usual way. For example, if the id hashes to 2 and the
        // rate is 5, the result is 31*2+5 = 67. Int overflow wraps silently.
        result = 31 * result + rate
        return result
    }

    override fun toString(): String {
        return "SetPresetComment(commentId=$commentId, rate=$rate)"
    }
}
