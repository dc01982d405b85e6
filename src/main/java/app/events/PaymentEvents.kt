package app.events

/** The payments use case's action-receiver slot (b), the shared event hub; its [bus] takes the payment events. */
typealias PaymentEvents = app.scooter.events.ScooterEventHub
