package app.form

/** A form's switch was turned on or off. */
class ToggleEvent(@JvmField val enabled: Boolean)

/** A form's field was cleared. */
object ClearEvent

/** A form was submitted. */
object SubmitEvent
