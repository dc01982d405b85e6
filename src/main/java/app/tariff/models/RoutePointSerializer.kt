/*
 * Reads and writes RoutePoint as a two-element structure of doubles, with lat at index 0 and lon
 * at index 1. deserialize accepts the elements in any order and records each one it reads as a bit
 * in bitMask0. It passes that mask to the RoutePoint constructor as the third argument and does
 * not check it here. serialize always writes both values in index order.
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

object RoutePointSerializer : GeneratedSerializer<RoutePoint> {
  private val pluginDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.tariff.models.TariffEstimateRequestNetworkModel.RoutePoint", this, 2)
  override val descriptor: SerialDescriptor = pluginDescriptor
  init {
    pluginDescriptor.addElement("lat", false)
    pluginDescriptor.addElement("lon", false)
  }

  public override fun deserialize(decoder: Decoder): RoutePoint {
    var lat: Double = 0.0
    var lon: Double = 0.0
    // Bit 1 means lat was read and bit 2 means lon. For example, input holding only lon gives mask
    // 2, and lat stays 0.0.
    var bitMask0: Int = 0
    decoder.beginStructure(descriptor).run {
      var input: Int = decodeElementIndex(descriptor)
      while(input != CompositeDecoder.DECODE_DONE) {
        // Any index other than 0 or 1 throws SerializationException.
        when(input) {
          0 -> {
            bitMask0 = bitMask0 or 1
            lat = decodeDoubleElement(descriptor, 0)
          }
          1 -> {
            bitMask0 = bitMask0 or 2
            lon = decodeDoubleElement(descriptor, 1)
          }
          else -> throw SerializationException("An unknown field for index $input")
        }
        input = decodeElementIndex(descriptor)
      }
      endStructure(descriptor)
    }
    // No missing-field check happens in this method; what the mask does next is up to the
    // RoutePoint constructor.
    return RoutePoint(lat, lon, bitMask0)
  }

  public override fun serialize(encoder: Encoder, value: RoutePoint) {
    encoder.beginStructure(descriptor).run {
      encodeDoubleElement(descriptor, 0, value.lat)
      encodeDoubleElement(descriptor, 1, value.lon)
      endStructure(descriptor)
    }
  }

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(Double.serializer(), Double.serializer())
}
