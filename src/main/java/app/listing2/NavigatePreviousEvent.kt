package app.listing2

/** The passenger steps the offered price to the previous variant. */
object NavigatePreviousEvent : ViewIntent()
