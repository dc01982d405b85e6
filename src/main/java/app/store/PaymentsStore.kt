package app.store

/** The payments use case's repository slot (c) as the payment screens read it: its [state] is the payment methods list. */
typealias PaymentsStore = app.shared.SharedDataRepository
