package settingsstore

/** The settings use case's action receiver: the app's event hub, whose actions stream carries settings updates. */
typealias SettingsStore = app.scooter.events.ScooterEventHub
