/*
 * Converts ReferralRegisterRequestNetworkModel to and from a structure with one required string
 * element, referralCode. It follows the same pattern as the other serializers here: it reads
 * indices until the decoder reports the end, checks a presence mask and then constructs the model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReferralRegisterRequestNetworkModelSerializer : GeneratedSerializer<ReferralRegisterRequestNetworkModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.bonuses.models.ReferralRegisterRequestNetworkModel", this, 1).apply {
            addElement("referralCode", false)
        }

    override fun deserialize(decoder: Decoder): ReferralRegisterRequestNetworkModel {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var referralCode: String? = null
        var reading = true
        // Set to 1 once referralCode is read; plain assignment works because there is only one
        // bit.
        var seen = 0
        while (reading) {
            // Indices other than 0 and the -1 end marker are rejected.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    referralCode = composite.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The single element is required
        if ((seen and 1) != 1) {
            // Input with no referralCode leaves seen at 0, and 0 and 1 is 0, so this throws before
            // the assertion below is reached.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The mask check guarantees that referralCode was assigned, so this assertion cannot fail.
        return ReferralRegisterRequestNetworkModel(referralCode!!)
    }

    override fun serialize(encoder: Encoder, value: ReferralRegisterRequestNetworkModel) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.referralCode)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
