package consent

/** The user accepted the consent asked for. */
data object ConsentAccepted

/** A consent dialog: its text and where its answer goes. */
data class ConsentState(val text: String, val callbacks: consentui.ConsentCallbacks)
