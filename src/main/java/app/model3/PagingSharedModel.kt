/*
 * Carries a paging offset with a page size fixed at 20.
 */
package app.model3

class PagingSharedModel(
    val offset: String?
) {
    val limit = 20

    override fun toString(): String {
        return "PagingSharedModel(limit=$limit, offset=$offset)"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is PagingSharedModel) {
            // Only offset is compared, since limit is the same 20 for every instance.
            this.offset == other.offset
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return 31 * limit + (offset?.hashCode() ?: 0)
    }
}
