package app.intercity.address

import app.address3.AddressField
import app.address3.AddressType
import app.address3.CommonAddressInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapping collector of [IntercityAddressViewModel]'s departure ([mode] 0) and destination
 * (any other mode) flows: each address picked for the field goes on to [downstream] as that
 * field, and a cleared field (null) as null.
 */
internal class AddressFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: IntercityAddressViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val address = value as CommonAddressInfo?
        downstream.emit(
            address?.let {
                AddressField(
                    cityName = it.cityName,
                    countryName = it.countryName,
                    regionName = it.regionName,
                    cityPosition = it.cityPosition,
                    type = if (mode == 0) AddressType.DEPARTURE else AddressType.DESTINATION,
                    details = it.details,
                    detailsPosition = it.detailsPosition,
                )
            }
        )
    }
}
