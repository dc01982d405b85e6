package app.phone4

/** An action of the phone input screen, such as a new phone number typed in. */
abstract class PhoneAction
