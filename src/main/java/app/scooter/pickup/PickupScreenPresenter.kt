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

  /** The pickup screen's navigation, under the name its controllers call it by. */
  public val eventDispatcher: PickupScreenPresenter get() = this

  /** Hands [args] to the screen under [key] that waits for them (the order screen takes the booked scooter so). */
  public suspend fun openScreen(key: String, args: Any?) {
    router.emitTo(key, args)
  }

  /** Goes back to the screen under [key]; nothing happens when it is not on the stack. */
  public fun openKey(key: String) {
    router.navigateTo(key)
  }

  /** Opens [screen] (a screen's component or the lazy holding it) with [args]. */
  public fun navigate(screen: Any?, args: Any?) {
    router.navigateTo(screen, args)
  }
}
