package app.fling

import androidx.appcompat.widget.q3_2
import app.address.AddressComponent
import app.model3.AddressSharedModel

object DefaultFallbackHandler {
    /**
     * The addresses suggested with no pattern, fetched through the use case's component (slot d); the
     * request goes out in the zone the session holds, and the caller caches the list under [key].
     */
    suspend fun fetch(host: q3_2, @Suppress("UNUSED_PARAMETER") key: String?): List<AddressSharedModel> =
        (host.d as AddressComponent).search.searchByName(null)
}
