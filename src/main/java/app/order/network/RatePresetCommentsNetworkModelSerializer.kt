/*
 * Reads and writes RatePresetCommentsNetworkModel as three elements: rate at index 0, title at 1
 * and the preset comment list at 2. Deserialize accepts them in any order the decoder reports,
 * marks each in a three-bit mask and builds the model only when the mask equals 7. Serialize emits
 * the three elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
object RatePresetCommentsNetworkModelSerializer : GeneratedSerializer<RatePresetCommentsNetworkModel> {
    /**
     * Indices 0–2 defined here must match childSerializers, the when branches and the encode calls
     * below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.region.library.data.repositories.order.models.RatePresetCommentsNetworkModel") {
        element("rate", Int.serializer().descriptor)
        element("title", String.serializer().descriptor)
        element("presetComments", serializer<List<PresetCommentNetworkModel>>().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), serializer<List<PresetCommentNetworkModel>>())

    override fun deserialize(decoder: Decoder): RatePresetCommentsNetworkModel {
        val compositeInput = decoder.beginStructure(descriptor)
        // rate cannot be null, so it starts at 0. The mask bit with value 1, not this number,
        // tells whether rate was read, so an explicit rate of 0 is accepted.
        var rate = 0
        var title: String? = null
        var presetComments: List<PresetCommentNetworkModel>? = null
        var seen = 0
        var reading = true
        while (reading) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    rate = compositeInput.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = compositeInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    presetComments = compositeInput.decodeSerializableElement(descriptor, 2, serializer<List<PresetCommentNetworkModel>>(), presetComments)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Example: input with rate and presetComments but no title leaves seen = 1 or 4 = 5. That
        // value fails the check that follows endStructure.
        compositeInput.endStructure(descriptor)
        // All three elements are required.
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        // Once the mask equals 7, title and presetComments were both assigned by decoding calls
        // that return non-null values, so the !! below hold.
        return RatePresetCommentsNetworkModel(
            rate = rate,
            title = title!!,
            presetComments = presetComments!!,
        )
    }

    /**
     * Writes rate, title and presetComments in index order, using the same types deserialize
     * expects for each index.
     */
    override fun serialize(encoder: Encoder, value: RatePresetCommentsNetworkModel) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeIntElement(descriptor, 0, value.rate)
        compositeOutput.encodeStringElement(descriptor, 1, value.title)
        compositeOutput.encodeSerializableElement(descriptor, 2, serializer<List<PresetCommentNetworkModel>>(), value.presetComments)
        compositeOutput.endStructure(descriptor)
    }
}
