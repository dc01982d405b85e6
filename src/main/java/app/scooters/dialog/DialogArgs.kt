/*
 * Carries a dialog's navigation services and close callback; toString labels them as Args.
 */
package app.scooters.dialog

import app.bottomsheet.ServiceRegistry

data class DialogArgs(
    val navigationDependencies: ServiceRegistry,
    val onCloseDialogCallback: () -> Unit,
) {
    override fun toString(): String =
        "Args(navigationDependencies=$navigationDependencies, onCloseDialogCallback=$onCloseDialogCallback)"
}
