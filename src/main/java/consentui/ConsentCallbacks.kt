package consentui

/** Where a consent dialog's answer goes: [onResult] gets true when the user accepted. */
class ConsentCallbacks(val onResult: (Boolean) -> Unit)
