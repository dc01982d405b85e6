/*
 * Inputs for PhoneViewModel: the registry must supply the router, and onDismiss may be null.
 */
package app.phone

import app.bottomsheet.ServiceRegistry
import app.functions.ClickAction

class PhoneArgs(val navigationDependencies: ServiceRegistry, val phone: String, val onDismiss: ClickAction?) {
}
