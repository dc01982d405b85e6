/*
 * Passes the picked date to each mode's entry through ApplyDateReducer, then reloads offers for
 * all modes.
 */
package app.booking

import app.rennero.DateInfo
import app.rennero.PrinonoData

internal suspend fun SelectionUpdateCoroutine(viewModel: PrinonoViewModel, date: DateInfo) {
    viewModel.updatePrinonoData(ApplyDateReducer(date, 0) as (PrinonoData) -> PrinonoData)
    viewModel.submitMode(null)
}
