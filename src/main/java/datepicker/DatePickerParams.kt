package datepicker

/** The date a picker opens on ([month] zero-based), the earliest date it offers, and the latest. */
class DatePickerParams(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val day: Int,
    @JvmField val minDate: Long?,
    @JvmField val maxDate: Long?,
)
