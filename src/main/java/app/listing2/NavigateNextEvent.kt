package app.listing2

/** The passenger steps the offered price to the next variant. */
object NavigateNextEvent : ViewIntent()
