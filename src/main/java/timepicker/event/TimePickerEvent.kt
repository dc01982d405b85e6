package timepicker.event

/** An intent of the time picker. */
sealed interface TimePickerEvent

object TimePickerDismissed : TimePickerEvent

object TimePickerCancelled : TimePickerEvent

object TimeConfirmed : TimePickerEvent

class TimeChanged(@JvmField val hour: Int, @JvmField val minute: Int) : TimePickerEvent
