/*
 * Reads and writes TariffParams as a two-element structure of doubles, with lat at index 0 and lng
 * at index 1. deserialize takes the elements in any order, sets bit 1 for lat and bit 2 for lng,
 * and hands that mask to the TariffParams constructor as the third argument. serialize writes both
 * values in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.tariff.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TariffRequestNetworkModelSerializer : GeneratedSerializer<TariffParams> {
  private val pluginDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.tariff.models.TariffRequestNetworkModel", this, 2)
  override val descriptor: SerialDescriptor = pluginDescriptor
  init {
    pluginDescriptor.addElement("lat", false)
    pluginDescriptor.addElement("lng", false)
  }

  /**
   * For example, input holding lng twice and no lat gives mask 2, lat 0.0 and the later lng value,
   * since each read overwrites the one before.
   */
  public override fun deserialize(decoder: Decoder): TariffParams {
    var lat: Double = 0.0
    var lng: Double = 0.0
    var bitMask0: Int = 0
    decoder.beginStructure(descriptor).run {
      var input: Int = decodeElementIndex(descriptor)
      while(input != CompositeDecoder.DECODE_DONE) {
        when(input) {
          0 -> {
            bitMask0 = bitMask0 or 1
            lat = decodeDoubleElement(descriptor, 0)
          }
          1 -> {
            bitMask0 = bitMask0 or 2
            lng = decodeDoubleElement(descriptor, 1)
          }
          else -> throw SerializationException("An unknown field for index $input")
        }
        input = decodeElementIndex(descriptor)
      }
      endStructure(descriptor)
    }
    // Nothing here rejects a missing element; the mask is left for the TariffParams constructor to
    // act on.
    return TariffParams(lat, lng, bitMask0)
  }

  public override fun serialize(encoder: Encoder, value: TariffParams) {
    encoder.beginStructure(descriptor).run {
      encodeDoubleElement(descriptor, 0, value.lat)
      encodeDoubleElement(descriptor, 1, value.lng)
      endStructure(descriptor)
    }
  }

  /**
   * The descriptor's element count of 2 and these two entries must stay in step with the two
   * addElement calls.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(Double.serializer(), Double.serializer())
}
