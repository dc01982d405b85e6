package app.address10

import coordinates.LatLng2
import map.state.ValueFloatStyle
import search.SearchPointModel

/**
 * Takes each location the presenter reports while the address map is shown. Mode 0 (after the
 * loading indicator) looks the address up there; mode 1 (the map shown again) puts the camera on
 * it at zoom 16. A missing location is ignored.
 */
internal class AddressStateCollector(
    private val viewModel: AddressViewModel,
    private val mode: Int,
) : kotlin.jvm.functions.Function1<SearchPointModel?, Unit?> {
    override fun invoke(point: SearchPointModel?): Unit? {
        point ?: return null
        val location = LatLng2(point.latitude, point.longitude)
        when (mode) {
            0 -> viewModel.restartLookup(location)
            else -> viewModel.dispatch(ValueFloatStyle(location, 16f))
        }
        return Unit
    }
}
