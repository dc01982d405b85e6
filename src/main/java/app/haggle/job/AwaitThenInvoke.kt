package app.haggle.job

import app.dispatch5.DispatchAction
import app.dispatch5.OrderScreenViewModel

/** Saves the rating and invokes the [callback] */
internal suspend fun awaitThenInvoke(host: HaggleHost, callback: DispatchAction) {
    (host.viewModel as OrderScreenViewModel).saveRating()
    // Runs only after saveRating returns. An exception from saving skips the callback.
    callback.invoke()
}
