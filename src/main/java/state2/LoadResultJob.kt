/*
 * Raises the flag, submits, navigates with the returned record, then lowers the flag.
 */
package state2

import app.model.state.FlagResult
import app.trip.sync.PrinonoViewModel

class LoadResultJob(
    private val viewModel: FormViewModelImpl
) {

    suspend fun load() {
        viewModel.dispatch(FlagResult(true))

        val result = (viewModel.model as PrinonoViewModel).submitPrinono()
        // A failed result gives null, so navigation is skipped.
        val record = result.getOrNull()
        if (record != null) {
            (viewModel.model as PrinonoViewModel).navigator.loadUrl(record)
        }

        viewModel.dispatch(FlagResult(false))
    }
}
