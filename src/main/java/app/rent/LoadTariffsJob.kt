package app.rent

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Loads the tariffs of the view model's city and passes a failure on to its event dispatcher. */
internal fun AlriNexViewModel.loadTariffsJob(): suspend CoroutineScope.() -> Unit = {
  runCatching {
    // Any exception from loading, other than cancellation, is caught here instead of ending the job
    // with an error.
    loadTariffs(cityId).action()
  }.onFailure { e ->
    if (e is CancellationException) throw e
    e.printStackTrace()
    navigation.reportError(e.stackTraceToString())
  }
}
