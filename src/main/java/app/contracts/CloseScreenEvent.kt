package app.contracts

/** A screen's view model asks its screen to close (the request went through, or the backend is unavailable). */
data object CloseScreenEvent : app.ui5.ActionButton()
