/*
 * A query for available tickets, filtered by vehicle tags, optional origin and destination ids and
 * a desired date string, with an offset. No limit field is stored; hashCode and toString use a
 * fixed limit of 10 instead.
 */
package app.model3

class RequestAvailablePrinonoTicketsSharedModel(
    val tags: List<VehicleKind>,
    val offset: Long?,
    val originId: Long?,
    val destinationId: Long?,
    val desiredDate: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestAvailablePrinonoTicketsSharedModel) return false
        if (tags != other.tags) return false
        if (offset != other.offset) return false
        if (originId != other.originId) return false
        if (destinationId != other.destinationId) return false
        if (desiredDate != other.desiredDate) return false

        return true
    }

    override fun hashCode(): Int {
        // limit is always 10
        var result = 10
        // With empty tags, whose list hash is 1, this step gives 10 * 31 + 1 = 311.
        result = 31 * result + tags.hashCode()
        result = 31 * result + (offset?.hashCode() ?: 0)
        result = 31 * result + (originId?.hashCode() ?: 0)
        result = 31 * result + (destinationId?.hashCode() ?: 0)
        result = 31 * result + desiredDate.hashCode()
        return result
    }

    override fun toString(): String {
        // Plain concatenation prints the fixed limit first, the same constant the hash starts
        // from.
        return "RequestAvailablePrinonoTicketsSharedModel(limit=" + 10 + ", tags=" + tags + ", offset=" + offset + ", originId=" + originId + ", destinationId=" + destinationId + ", desiredDate=" + desiredDate + ")"
    }
}
