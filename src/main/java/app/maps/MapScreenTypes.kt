package app.maps

/** The rent map screen's state: the selected scooter, the active rent and the user's location. */
typealias MapScreenState = app.reducer.AlriNexState

/** What reduces the rent map screen's state (its view model's navigator). */
typealias MapView = app.ui5.AddressListView
