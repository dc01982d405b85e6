package app.prinono.datepicker

/** The date picker's starting day ([month] zero-based), the ticket it is for and the latest day allowed. */
data class DatePickerArgs(val year: Int, val month: Int, val day: Int, val ticketId: String?, val maxDate: Long?)
