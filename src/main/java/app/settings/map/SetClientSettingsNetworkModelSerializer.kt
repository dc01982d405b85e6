/*
 * Converts SetClientSettingsNetworkModel to and from a five-element structure: useSms, usePush and
 * useVoice as booleans at indices 0 to 2, and lang and name as nullable strings at 3 and 4.
 * deserialize collects values and a bit mask in any order, stops at -1, and passes both to the
 * model's mask constructor. That constructor throws unless all five bits are set. A null lang or
 * name still counts as present, because its bit is set after a null is decoded. serialize writes
 * all five in index order, including nulls.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.map

import app.cargo.ui.JavaTypeConverter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SetClientSettingsNetworkModelSerializer : GeneratedSerializer<SetClientSettingsNetworkModel> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): SetClientSettingsNetworkModel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // bit n of fields marks element n as read
        var fields = 0
        // The false defaults never reach the model on their own, because a missing boolean leaves
        // its bit clear and the constructor throws.
        var boolean = false
        var boolean2 = false
        var boolean3 = false
        var objectn1: String? = null
        var objectn2: String? = null
        var shouldContinue = true
        while (shouldContinue) {
            val index = composite.decodeElementIndex(desc)
            when (index) {
                0 -> {
                    boolean = composite.decodeBooleanElement(desc, 0)
                    fields = fields or 1
                }
                1 -> {
                    boolean2 = composite.decodeBooleanElement(desc, 1)
                    fields = fields or 2
                }
                2 -> {
                    boolean3 = composite.decodeBooleanElement(desc, 2)
                    fields = fields or 4
                }
                3 -> {
                    // The current value is passed as the previous value; the result may be null,
                    // and bit 8 is set either way.
                    objectn1 = composite.decodeNullableSerializableElement(desc, 3, StringSerializer, objectn1)
                    fields = fields or 8
                }
                4 -> {
                    objectn2 = composite.decodeNullableSerializableElement(desc, 4, StringSerializer, objectn2)
                    fields = fields or 16
                }
                -1 -> shouldContinue = false
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Example: {useSms, usePush, useVoice, lang: null} without name gives fields 15, so
        // construction fails on name.
        return SetClientSettingsNetworkModel(
            fields, boolean, boolean2, boolean3, objectn1, objectn2
        )
    }
    override fun serialize(encoder: Encoder, value: SetClientSettingsNetworkModel) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeBooleanElement(desc, 0, value.useSms)
        output.encodeBooleanElement(desc, 1, value.usePush)
        output.encodeBooleanElement(desc, 2, value.useVoice)
        val string = StringSerializer
        // Nullable encoding lets a null lang or name be written as a value rather than skipped.
        output.encodeNullableSerializableElement(desc, 3, string, value.lang)
        output.encodeNullableSerializableElement(desc, 4, string, value.name)
        output.endStructure(desc)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = StringSerializer
        // lang and name get serializers wrapped by JavaTypeConverter.nullable, matching their
        // nullable decode above.
        val langSerializer = JavaTypeConverter.nullable(string)
        val nameSerializer = JavaTypeConverter.nullable(string)
        val boolean = BooleanSerializer
        // Order follows the indices: three booleans, then lang, then name.
        return arrayOf(boolean, boolean, boolean, langSerializer, nameSerializer)
    }
    init {
        val desc = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.SetClientSettingsNetworkModel", this, 5)
        desc.addElement("useSms", false)
        desc.addElement("usePush", false)
        desc.addElement("useVoice", false)
        // lang and name are also added as not optional, which is consistent with the constructor
        // requiring all five bits.
        desc.addElement("lang", false)
        desc.addElement("name", false)
        descriptor = desc
    }
}
