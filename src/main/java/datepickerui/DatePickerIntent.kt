package datepickerui

/** What the user does on the date picker. */
sealed class DatePickerIntent

object DateCancelClicked : DatePickerIntent()

object DateDismissed : DatePickerIntent()

object DateConfirmClicked : DatePickerIntent()

/** The date picked; [month] as the picker gives it. */
class DateChanged(@JvmField val year: Int, @JvmField val month: Int, @JvmField val day: Int) : DatePickerIntent()
