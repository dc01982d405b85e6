/*
 * A time given as numeric hours and minutes with their formatted strings, plus a formatted seconds
 * string; no numeric seconds are stored.
 */
package app.model3

class TimeSharedModel(
    val formattedHours: String,
    val hours: Int,
    val minutes: Int,
    val formattedMinutes: String,
    val formattedSeconds: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSharedModel) return false
        if (hours != other.hours) return false
        if (minutes != other.minutes) return false
        if (formattedHours != other.formattedHours) return false
        if (formattedMinutes != other.formattedMinutes) return false
        if (formattedSeconds != other.formattedSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash takes the numbers first and the three strings after, which differs from the
        // constructor order but covers the same five fields that equals checks.
        var result = hours
        result = 31 * result + minutes
        // seconds is always 0
        result = 31 * result
        result = 31 * result + formattedHours.hashCode()
        result = 31 * result + formattedMinutes.hashCode()
        result = 31 * result + formattedSeconds.hashCode()
        return result
    }

    override fun toString(): String {
        // toString prints a literal seconds=0 next to formattedSeconds as it was passed in.
        return "TimeSharedModel(hours=$hours, minutes=$minutes, seconds=0, formattedHours=$formattedHours, formattedMinutes=$formattedMinutes, formattedSeconds=$formattedSeconds)"
    }
}
