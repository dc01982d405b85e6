package datepickermodel

/** The date picked, and the earliest and latest dates that may be picked (epoch millis, or null). */
data class DateSelection(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val minDate: Long?,
    @JvmField val maxDate: Long?,
)
