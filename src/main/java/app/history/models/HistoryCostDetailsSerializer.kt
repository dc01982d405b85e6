/*
 * Reads and writes HistoryCostDetails as a two-element structure: title is a string and cost is a
 * long. deserialize takes element indices in whatever order the format reports them and records
 * each one as a bit of `seen`. The HistoryCostDetails constructor that takes this mask does the
 * required-field check. serialize always writes both elements in index order.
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

object HistoryCostDetailsSerializer :
    GeneratedSerializer<HistoryCostDetails> {
    /**
     * Element indices come from the order of the addElement calls, so title is 0 and cost is 1.
     * The deserialize branches, the serialize calls and childSerializers() all depend on that
     * order, and both elements are non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.history.models.HistoryFamilyOrderDetailsNetworkModel.Cost.Details",
            this,
            2
        ).apply {
            addElement("title", false)
            addElement("cost", false)
        }

    override fun deserialize(decoder: Decoder): HistoryCostDetails {
        val output = decoder.beginStructure(descriptor)

        var title: String? = null
        var cost = 0L
        // Bit 0 marks title and bit 1 marks cost, so with both keys present seen is 3. The
        // constructor requires 3, so a body with only title leaves seen at 1 and fails with a
        // missing-field error instead of keeping the placeholder cost of 0.
        var seen = 0

        var flag = true

        while (flag) {
            val index = output.decodeElementIndex(descriptor)

            when (index) {
                -1 -> flag = false

                0 -> {
                    title = output.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    cost = output.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(descriptor)

        return HistoryCostDetails(seen, cost, title)
    }

    override fun serialize(
        encoder: Encoder,
        value: HistoryCostDetails
    ) {
        val descriptor = descriptor
        val output =
            encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.title)
        output.encodeLongElement(descriptor, 1, value.cost)
        output.endStructure(descriptor)
    }

    /**
     * The descriptor is built with `this`, so it takes its element descriptors from this array.
     * The array needs one entry per addElement call, in the same order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Long.serializer()
        )
    }
}
