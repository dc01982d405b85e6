package app.scooter4

/** Start renting the selected scooter. */
data object StartRentIntent : ScreenIntent()
