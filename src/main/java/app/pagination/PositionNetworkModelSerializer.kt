package app.pagination

import androidx.appcompat.widget.q3_2
import app.address.AddressComponent
import app.model3.AddressSharedModel
import app.model3.AddressesRequestInfoSharedModel

internal object PositionNetworkModelSerializer {
    /** The addresses near the request's position matching its pattern, through the use case's component (slot d). */
    suspend fun fetch(host: q3_2, request: AddressesRequestInfoSharedModel, @Suppress("UNUSED_PARAMETER") key: String?): List<AddressSharedModel> =
        (host.d as AddressComponent).search.searchByLocation(request)
}
