package app.driveroffer.ui

import app.dispatch2.ValueCollector
import app.flow3.PrinonoViewModel
import kotlin.coroutines.Continuation

/** Loads the prinono the sheet shows each time its arguments change. */
internal class DriverOfferCollector(private val viewModel: PrinonoViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        viewModel.loadPrinono()
    }
}
