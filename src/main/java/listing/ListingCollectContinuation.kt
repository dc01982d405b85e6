package listing

import androidx.compose.runtime.a1_2
import collectors.ListStateCollector

private suspend fun MarkerIcon.collectListing(result: a1_2<List<PermissionsRequestResult>>) {
    // A fresh list per call, so results never carry over between collections.
    val list = ArrayList<PermissionsRequestResult>()
    events.collect(ListStateCollector(12, list, result))
}
