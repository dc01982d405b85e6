/*
 * Converts HistoryFamilyOrderCost to and from a seven-element structure. deserialize collects
 * values into locals as the format reports indices and ORs one bit per index into `seen`. It then
 * passes everything to the HistoryFamilyOrderCost constructor, which throws a missing-field error
 * unless all seven bits are set. serialize writes all seven elements in index order, with nullable
 * ones going through the nullable encoder. The details list uses the ListSerializer stored at
 * index 4 of HistoryFamilyOrderCost.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.history.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HistoryFamilyOrderCostSerializer :
    GeneratedSerializer<HistoryFamilyOrderCost> {
    /**
     * Every element is registered as non-optional, including the nullable amountWithVat,
     * usedBonuses and pricePerTrip. The constructor's mask of 127 covers all seven bits, so each
     * key must be present even when its value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.history.models.HistoryFamilyOrderDetailsNetworkModel.Cost",
            this,
            7
        ).apply {
            addElement("amount", false)
            addElement("amountWithVat", false)
            addElement("paid", false)
            addElement("usedBonuses", false)
            addElement("details", false)
            addElement("pricePerTrip", false)
            addElement("currencyCode", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): HistoryFamilyOrderCost {
        val output = decoder.beginStructure(descriptor)
        // Only index 4 of this companion array is filled and the other six entries are null, so
        // details is the only lookup done through it.
        val childSerializers =
            HistoryFamilyOrderCost.childSerializers

        var details: List<HistoryCostDetails>? = null
        var amountWithVat: Long? = null
        var usedBonuses: Long? = null
        var currencyCode: String? = null
        // These zeros and nulls are placeholders that reach the model only when the matching bit
        // is set, because the constructor rejects any mask other than 127.
        var amount = 0L
        var paid = 0L
        var pricePerTrip: Long? = null
        var seen = 0

        var flag = true

        while (flag) {
            val index = output.decodeElementIndex(descriptor)

            when (index) {
                -1 -> flag = false

                0 -> {
                    amount = output.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // An explicit null still sets bit 1 and counts as present; only an absent key
                    // leaves the bit clear.
                    amountWithVat = output.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), amountWithVat)
                    seen = seen or 2
                }

                2 -> {
                    paid = output.decodeLongElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    usedBonuses = output.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), usedBonuses)
                    seen = seen or 8
                }

                // The array entry is typed KSerializer<*>, so the result is cast back to a list.
                // Each list element is read by HistoryCostDetailsSerializer.
                4 -> {
                    details =
                        output.decodeSerializableElement(
                            descriptor,
                            4,
                            childSerializers[4]!!,
                            details
                        ) as List<HistoryCostDetails>?
                    seen = seen or 16
                }

                5 -> {
                    pricePerTrip = output.decodeNullableSerializableElement(descriptor, 5, Long.serializer(), pricePerTrip)
                    seen = seen or 32
                }

                6 -> {
                    currencyCode = output.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }

        output.endStructure(descriptor)

        // The constructor checks the mask inside amount.also, before details!! and currencyCode!!
        // run, so a missing key ends in a missing-field error rather than a null-pointer failure.
        // For example, omitting only pricePerTrip gives seen = 127 - 32 = 95, which fails the
        // check.
        return HistoryFamilyOrderCost(
            seen,
            amount,
            amountWithVat,
            paid,
            usedBonuses,
            details,
            pricePerTrip,
            currencyCode
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(
        encoder: Encoder,
        value: HistoryFamilyOrderCost
    ) {
        val descriptor = descriptor
        val output =
            encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.amount)
        // Nullable fields go through the nullable encoder with Long.serializer(), so a null is
        // handed to the format as null rather than skipped here.
        output.encodeNullableSerializableElement(
            descriptor,
            1,
            Long.serializer(),
            value.amountWithVat
        )
        output.encodeLongElement(descriptor, 2, value.paid)
        output.encodeNullableSerializableElement(
            descriptor,
            3,
            Long.serializer(),
            value.usedBonuses
        )
        output.encodeSerializableElement(
            descriptor,
            4,
            HistoryFamilyOrderCost.childSerializers[4] as KSerializer<List<HistoryCostDetails>>,
            value.details
        )
        output.encodeNullableSerializableElement(
            descriptor,
            5,
            Long.serializer(),
            value.pricePerTrip
        )
        output.encodeStringElement(
            descriptor,
            6,
            value.currencyCode
        )
        output.endStructure(descriptor)
    }

    /**
     * The descriptor derives its element descriptors from this array, so its seven entries must
     * follow the addElement order. The `.nullable` Long entries mark the three fields that may
     * hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers =
            HistoryFamilyOrderCost.childSerializers

        return arrayOf<KSerializer<*>>(
            Long.serializer(),
            Long.serializer().nullable,
            Long.serializer(),
            Long.serializer().nullable,
            childSerializers[4]!!,
            Long.serializer().nullable,
            String.serializer()
        )
    }
}
