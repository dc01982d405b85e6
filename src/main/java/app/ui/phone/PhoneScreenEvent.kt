package app.ui.phone

/**
 * Event of the phone input screen.
 */
abstract class PhoneScreenEvent : app.state.Action()
