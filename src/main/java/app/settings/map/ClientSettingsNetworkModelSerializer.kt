/*
 * Implements a kotlinx GeneratedSerializer for ClientSettingsNetworkModel with eight elements at
 * indices 0 to 7. The descriptor, deserialize, serialize and childSerializers all use this same
 * index order. Decoding pulls element indices from a composite decoder until -1, stores each value
 * in a local and sets that element's bit in a mask. It then rejects the input unless all eight
 * bits are set, and only after that builds the model. Encoding writes every element in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.settings.map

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
import kotlinx.serialization.internal.throwMissingFieldException

object ClientSettingsNetworkModelSerializer : GeneratedSerializer<ClientSettingsNetworkModel> {
    /**
     * Every addElement passes isOptional = false, so each key is required even when its value may
     * be null. The order of the addElement calls fixes the indices used below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.region.library.data.repositories.settings.models.ClientSettingsNetworkModel",
            this,
            8
           ).apply {
        addElement("useSms", false)
        addElement("usePush", false)
        addElement("useVoice", false)
        addElement("lang", false)
        addElement("avatarLink", false)
        addElement("name", false)
        addElement("rides", false)
        addElement("hasClassifieds", false)
    }

    override fun deserialize(decoder: Decoder): ClientSettingsNetworkModel {
        val handler = decoder.beginStructure(descriptor)
        var useSms = false
        var usePush = false
        var useVoice = false
        var lang: String? = null
        var avatarLink: String? = null
        var name: String? = null
        var hawk: Long = 0
        var flag: Boolean? = null
        // flag2 keeps the loop going until decodeElementIndex returns -1, meaning no elements
        // remain. index is a mask of elements seen, not a position.
        var flag2: Boolean = true
        var index: Int = 0
        while (flag2) {
            var elementIndex: Int = handler.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    useSms = handler.decodeBooleanElement(descriptor, 0)
                    index = index or 0x1
                }
                1 -> {
                    usePush = handler.decodeBooleanElement(descriptor, 1)
                    index = index or 0x2
                }
                2 -> {
                    useVoice = handler.decodeBooleanElement(descriptor, 2)
                    index = index or 0x4
                }
                3 -> {
                    // The current value is passed as the previous one. A repeated key overwrites
                    // lang and sets an already set bit again.
                    lang = handler.decodeNullableSerializableElement(descriptor, 3, String.serializer(), lang) as String?
                    index = index or 0x8
                }
                4 -> {
                    avatarLink = handler.decodeNullableSerializableElement(descriptor, 4, String.serializer(), avatarLink) as String?
                    index = index or 0x10
                }
                5 -> {
                    name = handler.decodeNullableSerializableElement(descriptor, 5, String.serializer(), name) as String?
                    index = index or 0x20
                }
                6 -> {
                    // rides is read as a Long into hawk. Its initial 0 never reaches the model,
                    // because the mask check rejects input without it.
                    hawk = handler.decodeLongElement(descriptor, 6)
                    index = index or 0x40
                }
                7 -> {
                    flag = handler.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), flag) as Boolean?
                    index = index or 0x80
                }
                -1 -> flag2 = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure runs before the check. For example, input without rides leaves index = 0xBF
        // with bit 0x40 clear, and throwMissingFieldException receives both masks and the
        // descriptor.
        handler.endStructure(descriptor)
        // All eight elements are required
        if ((index and 0xff) != 0xff) throwMissingFieldException(index, 0xff, descriptor)
        return ClientSettingsNetworkModel(
            useSms = useSms,
            usePush = usePush,
            useVoice = useVoice,
            lang = lang as? String,
            avatarLink = avatarLink as? String,
            name = name as? String,
            rides = hawk,
            hasClassifieds = flag as? Boolean
           )
    }

    /**
     * Writes all eight elements unconditionally in index order. Null lang, avatarLink, name or
     * hasClassifieds values are handed to the encoder as null.
     */
    override fun serialize(encoder: Encoder, value: ClientSettingsNetworkModel) {
        val handler = encoder.beginStructure(descriptor)
        handler.encodeBooleanElement(descriptor, 0, value.useSms)
        handler.encodeBooleanElement(descriptor, 1, value.usePush)
        handler.encodeBooleanElement(descriptor, 2, value.useVoice)
        handler.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.lang)
        handler.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.avatarLink)
        handler.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.name)
        handler.encodeLongElement(descriptor, 6, value.rides)
        handler.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.hasClassifieds)
        handler.endStructure(descriptor)
    }

    /**
     * The descriptor built with this serializer takes its element descriptors from this array, so
     * entry i must match element i. The entries are three Booleans, three nullable Strings, a Long
     * and a nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer: KSerializer<Boolean> = Boolean.serializer()
        val nullable = String.serializer().nullable
        return arrayOf(
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Long.serializer(),
                Boolean.serializer().nullable
                      )
    }
}
