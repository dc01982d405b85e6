/*
 * Copies the saved scroll position and offset into a PrinonoData only when its mode equals the
 * current mode. Entries for other modes come back unchanged.
 */
package app.booking

import app.rennero.PrinonoData

private class PrinonoDataCopier(private val viewModel:PrinonoViewModel, private val position:Int, private val offset:Int) : (PrinonoData) -> PrinonoData {
    override fun invoke(h:PrinonoData):PrinonoData =
        if (
            h.prinonoMode == viewModel.prinonoModeState.value
        ) {
            h.copy(
                firstVisibleItemPosition = position,
                firstVisibleItemOffset = offset
            )
        } else h
}
