/*
 * Holds a list of order haggles together with an optional eTag. Its secondary constructor takes
 * eTag before haggles. The companion serializers array supplies the haggles serializer at index 0
 * and null at index 1, because OrderHagglesWithETagNetworkModelSerializer picks eTag's serializer
 * itself.
 */
package app.haggle.network

import gj0.g_2
import kj0.a1_2
import kj0.d_2
import kotlinx.serialization.KSerializer

@g_2
data class OrderHagglesWithETagNetworkModel(
    val haggles: List<OrderHaggleNetworkModel>,
    val eTag: String?
) {
    // Used by the serializer; fails when a required field was not decoded
    constructor(seen0: Int, eTag: String?, haggles: List<OrderHaggleNetworkModel>?) : this(
        kotlin.run {
            if (3 != (seen0 and 3)) {
                a1_2.i(seen0, 3, OrderHagglesWithETagNetworkModelSerializer.descriptor)
            }
            haggles as List<OrderHaggleNetworkModel>
        },
        eTag
    )

    companion object {
        val serializers: Array<KSerializer<*>?> = arrayOf(
            d_2(OrderHaggleNetworkModelSerializer, 0),
            null
        )
    }
}
