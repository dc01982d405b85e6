package app.datepicker.intent

/** What the contact/chat screen asks its view model to do. */
interface DatePickerEvent

/** Send the typed text. */
data class DatePickerTextEvent(val text: String) : DatePickerEvent

/** The typed text changed. */
data class DatePickerRaw(val text: String) : DatePickerEvent

/** Dial [number]. */
data class DatePickerDial(val number: String) : DatePickerEvent

/** A message was long-pressed. */
data class DatePickerLong(val id: String) : DatePickerEvent

/** The screen started: refresh. */
object DatePickerStart : DatePickerEvent

/** The screen ended. */
object DatePickerEnd : DatePickerEvent

/** State change: the typed text. */
data class DatePickerText(val text: String) : app.state.Action()

/** Effect: the text was sent. */
object DatePickerDone
