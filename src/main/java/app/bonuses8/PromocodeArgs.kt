/*
 * Dependencies and success/failure handlers handed to the promo-code screen.
 */
package app.bonuses8

import app.bonuses5.DialogActionHandler
import app.bottomsheet.ServiceRegistry

data class Args(
    val navigationDependencies: ServiceRegistry,
    val onSuccessPromocodeCallback: DialogActionHandler,
    val onFailurePromocodeCallback: DialogActionHandler,
)
