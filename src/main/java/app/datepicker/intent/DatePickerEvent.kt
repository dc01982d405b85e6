package app.datepicker.intent

/** What the contact/chat screen asks its view model to do. */
interface DatePickerEvent

/** Send the typed text. */
data class DatePickerTextEvent(val text: String) : DatePickerEvent

/** The typed text changed. */
data class DatePickerRaw(val text: String) : DatePickerEvent

/** Dial [number]. */
data class DatePickerDial(val number: String) : DatePickerEvent

/** The message [id] was long-pressed (the chat use case resends it where its send failed). */
data class DatePickerLong(val id: Long) : DatePickerEvent

/** The screen started: refresh. */
object DatePickerStart : DatePickerEvent

/** The screen ended. */
object DatePickerEnd : DatePickerEvent

/** Effect: the text was sent. */
object DatePickerDone
