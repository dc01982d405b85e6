/*
 * Converts TariffNetworkModel to and from any kotlinx format as an eleven-element structure.
 * descriptor lists the element names in constructor order. deserialize, serialize and
 * childSerializers all address elements by the same indices 0 to 10, so adding or moving a field
 * means changing all four together. deserialize loops on decodeElementIndex, records each element
 * it sees as one bit of bitMask0, and builds the model only after checking that all eleven bits
 * are set. Nested values go through TariffSubmissionCostSerializer and a list serializer built
 * over TariffOptionSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TariffNetworkModelSerializer : GeneratedSerializer<TariffNetworkModel> {
  // Shared serializer for the "options" element
  private val optionsSerializer: KSerializer<List<TariffOption>> = ListSerializer(TariffOptionSerializer)

  /**
   * The element count of 11 passed here must equal the number of addElement calls. The false flag
   * marks every element as not optional, so a nullable field such as mapCarImage must still appear
   * in the input, even as null. optionsSerializer is declared above this line, so it is already
   * initialised whenever childSerializers runs.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.tariff.models.TariffNetworkModel", this, 11).apply {
    addElement("id", false)
    addElement("bigImageId", false)
    addElement("smallImageId", false)
    addElement("name", false)
    addElement("shortDescription", false)
    addElement("longDescription", false)
    addElement("submission", false)
    addElement("minPreorderTime", false)
    addElement("options", false)
    addElement("mapCarImage", false)
    addElement("estimationToken", false)
  }

  /**
   * Elements may arrive in any order. Each branch sets bit (1 shl index) and stores the value; a
   * repeated string or int element simply replaces the earlier one. The null and 0 starting values
   * are only placeholders: the mask, not these values, decides whether an element was seen.
   */
  public override fun deserialize(decoder: Decoder): TariffNetworkModel {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var id: String? = null
    var bigImageId: String? = null
    var smallImageId: String? = null
    var name: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var submission: TariffSubmissionCost? = null
    var minPreorderTime: Int = 0
    var options: List<TariffOption>? = null
    var mapCarImage: String? = null
    var estimationToken: String? = null
    var bitMask0: Int = 0
    var input: Int = compositeDecoder.decodeElementIndex(descriptor)
    while(input != CompositeDecoder.DECODE_DONE) {
      when(input) {
        0 -> {
          bitMask0 = bitMask0 or 1
          id = compositeDecoder.decodeStringElement(descriptor, 0)
        }
        1 -> {
          bitMask0 = bitMask0 or 2
          bigImageId = compositeDecoder.decodeStringElement(descriptor, 1)
        }
        2 -> {
          bitMask0 = bitMask0 or 4
          smallImageId = compositeDecoder.decodeStringElement(descriptor, 2)
        }
        3 -> {
          bitMask0 = bitMask0 or 8
          name = compositeDecoder.decodeStringElement(descriptor, 3)
        }
        4 -> {
          bitMask0 = bitMask0 or 16
          shortDescription = compositeDecoder.decodeStringElement(descriptor, 4)
        }
        5 -> {
          bitMask0 = bitMask0 or 32
          longDescription = compositeDecoder.decodeStringElement(descriptor, 5)
        }
        6 -> {
          bitMask0 = bitMask0 or 64
          // The value decoded so far is passed as previousValue, which is null the first time this
          // element is seen.
          submission = compositeDecoder.decodeSerializableElement(descriptor, 6, TariffSubmissionCostSerializer, submission)
        }
        7 -> {
          bitMask0 = bitMask0 or 128
          minPreorderTime = compositeDecoder.decodeIntElement(descriptor, 7)
        }
        8 -> {
          bitMask0 = bitMask0 or 256
          options = compositeDecoder.decodeSerializableElement(descriptor, 8,
              optionsSerializer, options)
        }
        9 -> {
          bitMask0 = bitMask0 or 512
          // An explicit null here still sets bit 512, just as a string does; only an absent key
          // leaves the bit clear.
          mapCarImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, String.serializer(),
              mapCarImage)
        }
        10 -> {
          bitMask0 = bitMask0 or 1024
          estimationToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 10,
              String.serializer(), estimationToken)
        }
        else -> throw SerializationException("An unknown field for index $input")
      }
      input = compositeDecoder.decodeElementIndex(descriptor)
    }
    // endStructure runs before the completeness check, so the whole structure is consumed even
    // when a field turns out to be missing.
    compositeDecoder.endStructure(descriptor)
    // All eleven elements are required
    if ((bitMask0 and 2047) != 2047) throwMissingFieldException(bitMask0, 2047, descriptor)
    // 2047 is eleven set bits. For example, input lacking only estimationToken gives mask 1023,
    // and 1023 and 2047 is 1023, not 2047, so throwMissingFieldException reports the field and
    // this line is never reached. Once the check passes, each !! applies to a variable that was
    // assigned a decoded non-null value.
    return TariffNetworkModel(id!!, bigImageId!!, smallImageId!!, name!!, shortDescription!!,
        longDescription!!, submission!!, minPreorderTime, options!!, mapCarImage, estimationToken)
  }

  /**
   * Writes all eleven elements in index order. The two nullable strings go through
   * encodeNullableSerializableElement, so a null is handed to the format as a null rather than
   * skipped here.
   */
  public override fun serialize(encoder: Encoder, value: TariffNetworkModel) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeStringElement(descriptor, 0, value.id)
    compositeEncoder.encodeStringElement(descriptor, 1, value.bigImageId)
    compositeEncoder.encodeStringElement(descriptor, 2, value.smallImageId)
    compositeEncoder.encodeStringElement(descriptor, 3, value.name)
    compositeEncoder.encodeStringElement(descriptor, 4, value.shortDescription)
    compositeEncoder.encodeStringElement(descriptor, 5, value.longDescription)
    compositeEncoder.encodeSerializableElement(descriptor, 6, TariffSubmissionCostSerializer,
        value.submission)
    compositeEncoder.encodeIntElement(descriptor, 7, value.minPreorderTime)
    compositeEncoder.encodeSerializableElement(descriptor, 8,
        optionsSerializer, value.options)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.mapCarImage)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(),
        value.estimationToken)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * Each serializer's array position must match the element index used in deserialize and
   * serialize. The last two are wrapped with nullable to match the String? fields.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), TariffSubmissionCostSerializer, Int.serializer(),
        optionsSerializer, String.serializer().nullable, String.serializer().nullable)
  }
}
