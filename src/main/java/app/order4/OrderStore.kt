package app.order4

import kotlinx.coroutines.flow.MutableStateFlow
import app.bottomsheet.ServiceType
import app.backstack.Backstack

internal class OrderStore(args: Args)
{
  val router: Backstack

  init {
    // A missing entry gives null, which fails the check below and throws.
    val router = args.navigationDependencies.services.getOrDefault(ServiceType.ROUTER, null)
    require(router is Backstack) { "Argument not found" }
    this.router = router
  }

  /**
   * Starts false; setRefreshing sets it to true.
   */
  internal val refreshing = MutableStateFlow(false)

  /** Where the options sheet's analytics events go. */
  val storage = OptionsEvents

  /** Emits once the options sheet is to be closed. */
  val closeEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

  /** Closes the options sheet: its frame leaves the top of the back stack. */
  fun exit() {
    router.popTop()
  }

}
