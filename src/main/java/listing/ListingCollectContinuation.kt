/*
 * Feeds the receiver's events into a ListStateCollector, along with a fresh empty list and the
 * result state.
 */
package listing

import collectors.ListStateCollector
import androidx.compose.runtime.MutableState

private suspend fun MarkerIcon.collectListing(result: MutableState<List<PermissionsRequestResult>>) {
    val list = ArrayList<PermissionsRequestResult>()
    events.collect(ListStateCollector(12, list, result))
}
