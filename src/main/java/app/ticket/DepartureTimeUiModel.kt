/*
 * Pairs an optional departure date-time string with an optional DepartureTime label.
 */
package app.ticket

class DepartureTimeUiModel(
    val dateTime: String?,
    val label: DepartureTime?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartureTimeUiModel) return false
        if (dateTime != other.dateTime) return false
        // The label is compared by reference, so labels match only as the same instance or when
        // both are null.
        return label === other.label
    }

    override fun hashCode(): Int {
        // A null dateTime contributes 0 to the hash.
        var result: Int = dateTime?.hashCode() ?: 0
        result = result * 31 + (label.hashCode())
        return result
    }

    override fun toString(): String =
        "TicketDepartureTimeUiModel(" +
                "dateTime=$dateTime, " +
                "label=$label" +
                ")"
}
