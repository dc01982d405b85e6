/*
 * Pairs date and time strings and treats two instances as equal when both strings match; hashCode
 * mixes them as date hash * 31 + time hash.
 */
package app.ticket

class DateTimeUiModel(
    val date: String,
    val time: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateTimeUiModel) return false
        if (date != other.date) return false
        return time == other.time
    }

    override fun hashCode(): Int {
        var result: Int = date.hashCode()
        result = result * 31 + (time.hashCode())
        return result
    }

    override fun toString(): String =
        "DateTimeUiModel(" +
                "date=$date, " +
                "time=$time" +
                ")"
}
