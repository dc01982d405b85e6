package app.rent

import kotlinx.coroutines.CoroutineScope

/** Loads the tariffs of the view model's city and passes a failure on to its event dispatcher. */
internal fun AlriNexViewModel.loadTariffsJob(): suspend CoroutineScope.() -> Unit = {
  runCatching {
    // Any exception from loading, including cancellation, is caught here instead of ending the job
    // with an error.
    loadTariffs(cityId).action()
  }.onFailure { e ->
    navigation.reportError(e.printStackTrace().toString())
  }
}
