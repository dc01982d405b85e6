package app.ui.phone

/** A one-off intent, without data, that EventDispatcher hands to the screen's intent handler. */
object ContactsRequest
