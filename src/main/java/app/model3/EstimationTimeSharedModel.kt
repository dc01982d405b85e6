/*
 * An estimated duration in whole minutes plus its display text. Seconds are not stored; they
 * appear only as fixed values in hashCode and toString.
 */
package app.model3

class EstimationTimeSharedModel(val minutes: Int, val formattedMinutes: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EstimationTimeSharedModel) return false
        if (minutes != other.minutes) return false
        if (formattedMinutes != other.formattedMinutes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minutes
        // seconds is always 0
        result = 31 * result
        result = 31 * result + formattedMinutes.hashCode()
        // formattedSeconds is always "0", whose hash is 48
        result = 31 * result + 48
        return result
    }

    override fun toString(): String {
        return "EstimationTimeSharedModel(minutes=$minutes, seconds=0, formattedMinutes=$formattedMinutes, formattedSeconds=0)"
    }
}
