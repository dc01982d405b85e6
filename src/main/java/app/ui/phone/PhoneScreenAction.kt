package app.ui.phone

/**
 * Action of the phone input screen.
 */
abstract class PhoneScreenAction : app.state.Action()
