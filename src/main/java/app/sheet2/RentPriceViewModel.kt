/*
 * Looks up the Backstack router under ROUTER when built, throwing IllegalArgumentException if it
 * is missing or has another type, and keeps a sheet visibility flag that starts false.
 */
package app.sheet2

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import flow.Flows
import kotlinx.coroutines.flow.MutableStateFlow

class RentPriceViewModel(
  args: RentPriceArgs,
) {
  val router: Backstack = args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack
      ?: throw IllegalArgumentException("Argument not found")
  val sheetVisible: MutableStateFlow<Boolean> = Flows.create(false)
}
