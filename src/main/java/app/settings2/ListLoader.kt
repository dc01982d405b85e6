package app.settings2

import androidx.appcompat.widget.q3_2
import app.model3.PhoneMaskSharedModel
import app.model3.PhoneMaskSharedModelList
import app.coroutine8.AppRepository

class ListLoader(private val deps: q3_2) {
    /** The same load, as the call form the phone screen runs it. */
    suspend fun block(): PhoneMaskSharedModelList = load()

    suspend fun load(): PhoneMaskSharedModelList {
        // Wraps the phone masks already held in memory; nothing is fetched.
        return PhoneMaskSharedModelList((deps.c as AppRepository).memory.supportedRegions as List<PhoneMaskSharedModel>)
    }
}
