package app.scooter.pickup

import app.bottomsheet.ServiceType
import app.backstack.Backstack
import app.mvi.NavigationRequest
import app.mvi.ContainerProvider
import app.offline.OfflineState
import kotlinx.coroutines.flow.MutableStateFlow

public class PickupScreenPresenter(args: PickupScreenArgs) {
  public val args: PickupScreenArgs = args
  public val router: Backstack

  init {
    // A missing entry gives null, which fails the type check. Construction therefore throws unless
    // a Backstack is registered.
    val value = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
    if (value !is Backstack) throw IllegalArgumentException("Argument not found")
    router = value
  }

  public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public fun showMessage(message: String) {
    val key = ContainerProvider.getContainer()
    // Messages are shown by pushing the offline screen, which gets the same dependencies.
    router.push(key, NavigationRequest(OfflineState(message), args.navigationDependencies))
  }
}
