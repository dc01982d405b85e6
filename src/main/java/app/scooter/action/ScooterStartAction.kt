package app.scooter.action

/** A one-off intent, without data, that ActionInvoker hands to the screen's intent handler. */
object ScooterStartAction
