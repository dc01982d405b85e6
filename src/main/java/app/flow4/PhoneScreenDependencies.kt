package app.flow4

import app.bottomsheet.ServiceRegistry

import app.ui5.HistoryScreen

/**
 * Dependencies for the phone screen.
 */
class PhoneScreenDependencies(
    val navigationDependencies: ServiceRegistry,
    val showFlag: Boolean,
    val showHint: Boolean,
    val enabled: Boolean,
    val onSubmit: (Any?) -> Unit,
    val onValidate: HistoryScreen,
    val onDismiss: (Any?) -> Unit
)
