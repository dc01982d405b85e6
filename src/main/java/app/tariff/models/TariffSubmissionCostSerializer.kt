/*
 * Reads and writes TariffSubmissionCost as a three-element structure: a Long cost, a String
 * currencyCode and a nullable Long time. TariffNetworkModelSerializer uses it for element 6,
 * submission. deserialize collects elements in any order, sets one bit per index in bitMask0, and
 * requires all three bits before building the value. serialize writes the elements in index order
 * and passes time through the nullable encoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TariffSubmissionCostSerializer : GeneratedSerializer<TariffSubmissionCost> {
  private val pluginDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.tariff.models.TariffNetworkModel.SubmissionCost", this, 3)
  override val descriptor: SerialDescriptor = pluginDescriptor
  /**
   * Every element, including the nullable time, is added as not optional, so the time key must be
   * present in the input even when its value is null.
   */
  init {
    pluginDescriptor.addElement("cost", false)
    pluginDescriptor.addElement("currencyCode", false)
    pluginDescriptor.addElement("time", false)
  }

  public override fun deserialize(decoder: Decoder): TariffSubmissionCost {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var cost: Long = 0L
    var currencyCode: String? = null
    var time: Long? = null
    var bitMask0: Int = 0
    var input: Int = compositeDecoder.decodeElementIndex(descriptor)
    while(input != CompositeDecoder.DECODE_DONE) {
      when(input) {
        0 -> {
          bitMask0 = bitMask0 or 1
          cost = compositeDecoder.decodeLongElement(descriptor, 0)
        }
        1 -> {
          bitMask0 = bitMask0 or 2
          currencyCode = compositeDecoder.decodeStringElement(descriptor, 1)
        }
        2 -> {
          bitMask0 = bitMask0 or 4
          // An explicit null for time sets bit 4 and leaves time null; only an absent key leaves
          // the bit clear.
          time = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), time)
        }
        else -> throw SerializationException("An unknown field for index $input")
      }
      input = compositeDecoder.decodeElementIndex(descriptor)
    }
    compositeDecoder.endStructure(descriptor)
    // All three elements are required
    if ((bitMask0 and 7) != 7) throwMissingFieldException(bitMask0, 7, descriptor)
    // For example, input with cost and currencyCode but no time key gives mask 3; 3 and 7 is 3, so
    // the check above throws before this line. cost holds 0L only until it is read.
    return TariffSubmissionCost(cost, currencyCode!!, time)
  }

  public override fun serialize(encoder: Encoder, value: TariffSubmissionCost) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeLongElement(descriptor, 0, value.cost)
    compositeEncoder.encodeStringElement(descriptor, 1, value.currencyCode)
    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.time)
    compositeEncoder.endStructure(descriptor)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), Long.serializer().nullable)
}
