/*
 * Restores the list's scroll position from the first visible item index and offset saved in the
 * creation data.
 */
package app.navigation8

import app.rennero.PrinonoCreationData
import app.listing.loadPosition
import androidx.compose.foundation.lazy.LazyListState

suspend fun screenLoadJob(task: LazyListState, prinono: PrinonoCreationData) {
    val position = prinono.firstVisibleItemPosition
    val offset = prinono.firstVisibleItemOffset
    task.loadPosition(position, offset)
}
