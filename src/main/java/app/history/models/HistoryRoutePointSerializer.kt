/*
 * Converts HistoryRoutePoint to and from a structure of two doubles, with lat at index 0 and lon
 * at index 1. deserialize records which coordinates arrived in a two-bit mask and passes it to the
 * HistoryRoutePoint constructor after the coordinates. serialize always writes both coordinates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HistoryRoutePointSerializer :
    GeneratedSerializer<HistoryRoutePoint> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.history.models.HistoryRouteNetworkModel.Point",
            this,
            2
        ).apply {
            addElement("lat", false)
            addElement("lon", false)
        }

    override fun deserialize(decoder: Decoder): HistoryRoutePoint {
        val output = decoder.beginStructure(descriptor)

        // 0.0 is only a placeholder. A missing coordinate shows up as a clear bit in seen, not as
        // a distinct value: lat alone gives 1, lon alone gives 2 and both give 3.
        var lat = 0.0
        var lon = 0.0
        var seen = 0

        var flag = true

        while (flag) {
            val index = output.decodeElementIndex(descriptor)

            when (index) {
                -1 -> flag = false

                0 -> {
                    lat = output.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    lon = output.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(descriptor)

        // Unlike the other serializers here, the mask is the last argument, after lat and lon. The
        // call must keep the argument order of that constructor.
        return HistoryRoutePoint(lat, lon, seen)
    }

    override fun serialize(
        encoder: Encoder,
        value: HistoryRoutePoint
    ) {
        val descriptor = descriptor
        val output =
            encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.lat)
        output.encodeDoubleElement(descriptor, 1, value.lon)
        output.endStructure(descriptor)
    }

    /**
     * There is one Double serializer per addElement call, in the same order, to supply the
     * descriptor's element descriptors.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Double.serializer(),
            Double.serializer()
        )
    }
}
