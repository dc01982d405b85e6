/*
 * Holds rent and booking lists, both empty by default. The companion's childSerializers holds
 * their list serializers by element index, and SessionsNetworkModelSerializer reads them in both
 * directions.
 */
package app.scooter.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class SessionsNetworkModel(
    val rents: List<RentNetworkModel> = emptyList(),
    val bookings: List<BookingNetworkModel> = emptyList(),
) {
    companion object {
        internal val childSerializers: Array<KSerializer<*>> = arrayOf(
            ListSerializer(RentNetworkModelSerializer),
            ListSerializer(BookingSerializer)
        )
    }
}
