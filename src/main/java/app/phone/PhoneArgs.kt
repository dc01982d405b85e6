package app.phone

import app.bottomsheet.ServiceRegistry
import app.functions.ClickAction

/**
 * Inputs for PhoneViewModel; navigationDependencies must map ServiceType.ROUTER to a Backstack.
 */
class PhoneArgs(val navigationDependencies: ServiceRegistry, val phone: String, val onDismiss: ClickAction?) {
    /** Whether the screen was opened with the user's phone. */
    val status: phonestatus.PhoneStatus
        get() = if (phone.isBlank()) phonestatus.PhoneStatus.PHONE_NOT_FOUND else phonestatus.PhoneStatus.PHONE_FOUND
}
