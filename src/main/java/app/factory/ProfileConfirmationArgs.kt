/*
 * Navigation services and profile mode handed to the confirmation presenter.
 */
package app.factory

import app.bottomsheet.ServiceRegistry
import app.profilemode.ProfileMode

class ProfileConfirmationArgs(
    val navigationDependencies: ServiceRegistry,
    val mode: ProfileMode,
)
