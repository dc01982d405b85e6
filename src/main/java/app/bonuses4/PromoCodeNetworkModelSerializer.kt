/*
 * Converts PromoCodeNetworkModel to and from a six-element structure of five strings and a
 * nullable welcome bonus, which is handled by WelcomeBonusNetworkModelSerializer. The descriptor
 * fixes names and indices 0 to 5, and deserialize, serialize and childSerializers must agree with
 * it index by index. Decoding accepts elements in any order, marks each one in a bit mask and
 * builds the object only once every bit is set. The file-level suppression gives access to
 * kotlinx.serialization members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bonuses4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PromoCodeNetworkModelSerializer : GeneratedSerializer<PromoCodeNetworkModel> {
    /**
     * Every element is added with isOptional false, so even welcomeBonus must be present in the
     * input; only its value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.region.library.data.repositories.bonuses.models.PromoCodeNetworkModel", this, 6).apply {
            addElement("referralCode", false)
            addElement("clientText", false)
            addElement("clientAppLink", false)
            addElement("driverText", false)
            addElement("driverAppLink", false)
            addElement("welcomeBonus", false)
        }

    /**
     * Keys may arrive in any order; a repeated key overwrites the earlier value and sets the same
     * bit again.
     */
    override fun deserialize(decoder: Decoder): PromoCodeNetworkModel {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var referralCode: String? = null
        var clientText: String? = null
        var clientAppLink: String? = null
        var driverText: String? = null
        var driverAppLink: String? = null
        var welcomeBonus: WelcomeBonusNetworkModel? = null
        var reading = true
        // Bit i is set once element i has been decoded
        var seen = 0
        while (reading) {
            // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
            // remain, which ends the loop, and any index above 5 is rejected as an unknown field.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    referralCode = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    clientText = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    clientAppLink = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    driverText = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    driverAppLink = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    // A null value still sets bit 32, so it counts as present.
                    welcomeBonus = composite.decodeNullableSerializableElement(descriptor, 5, WelcomeBonusNetworkModelSerializer, welcomeBonus)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All six elements are required
        if ((seen and 63) != 63) {
            // For input missing only driverAppLink, seen is 1+2+4+8+32 = 47, and 47 and 63 is 47,
            // so this throws and names the fields whose bits are clear.
            throwMissingFieldException(seen, 63, descriptor)
        }
        // The mask check guarantees that each string variable was assigned, so these assertions
        // cannot fail, and welcomeBonus is passed on as is, possibly null.
        return PromoCodeNetworkModel(referralCode!!, clientText!!, clientAppLink!!, driverText!!, driverAppLink!!, welcomeBonus)
    }

    /**
     * Writes all six elements in index order, and a null welcomeBonus goes to the encoder as a
     * null element rather than being skipped here.
     */
    override fun serialize(encoder: Encoder, value: PromoCodeNetworkModel) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.referralCode)
        composite.encodeStringElement(descriptor, 1, value.clientText)
        composite.encodeStringElement(descriptor, 2, value.clientAppLink)
        composite.encodeStringElement(descriptor, 3, value.driverText)
        composite.encodeStringElement(descriptor, 4, value.driverAppLink)
        composite.encodeNullableSerializableElement(descriptor, 5, WelcomeBonusNetworkModelSerializer, value.welcomeBonus)
        composite.endStructure(descriptor)
    }

    /**
     * Serializers are listed in index order, with a nullable wrapper at index 5 to match the
     * nullable field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        WelcomeBonusNetworkModelSerializer.nullable
    )
}
