/*
 * Reads and writes TariffOption as a three-element structure: id and name as strings and isEnabled
 * as a boolean, at indices 0 to 2. It is named in TariffOption's @Serializable annotation and is
 * wrapped in a list serializer by TariffNetworkModelSerializer for a tariff's options. deserialize
 * marks each element it sees in a bit mask and rejects the input unless all three bits are set, so
 * the constructor only receives decoded values.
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
import kotlinx.serialization.internal.throwMissingFieldException

object TariffOptionSerializer : GeneratedSerializer<TariffOption> {
  private val pluginDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.tariff.models.TariffNetworkModel.Option", this, 3)
  override val descriptor: SerialDescriptor = pluginDescriptor
  init {
    pluginDescriptor.addElement("id", false)
    pluginDescriptor.addElement("name", false)
    pluginDescriptor.addElement("isEnabled", false)
  }

  /**
   * isEnabled starts as false only as a placeholder; a missing isEnabled still fails the mask
   * check instead of defaulting to false. For example, input with id and isEnabled only gives mask
   * 5; 5 and 7 is 5, so name is reported missing.
   */
  public override fun deserialize(decoder: Decoder): TariffOption {
    var id: String? = null
    var name: String? = null
    var isEnabled: Boolean = false
    var bitMask0: Int = 0
    decoder.beginStructure(descriptor).run {
      var input: Int = decodeElementIndex(descriptor)
      while(input != CompositeDecoder.DECODE_DONE) {
        when(input) {
          0 -> {
            bitMask0 = bitMask0 or 1
            id = decodeStringElement(descriptor, 0)
          }
          1 -> {
            bitMask0 = bitMask0 or 2
            name = decodeStringElement(descriptor, 1)
          }
          2 -> {
            bitMask0 = bitMask0 or 4
            isEnabled = decodeBooleanElement(descriptor, 2)
          }
          else -> throw SerializationException("An unknown field for index $input")
        }
        input = decodeElementIndex(descriptor)
      }
      endStructure(descriptor)
    }
    // All three elements are required
    if ((bitMask0 and 7) != 7) throwMissingFieldException(bitMask0, 7, descriptor)
    return TariffOption(id!!, name!!, isEnabled)
  }

  public override fun serialize(encoder: Encoder, value: TariffOption) {
    encoder.beginStructure(descriptor).run {
      encodeStringElement(descriptor, 0, value.id)
      encodeStringElement(descriptor, 1, value.name)
      encodeBooleanElement(descriptor, 2, value.isEnabled)
      endStructure(descriptor)
    }
  }

  /**
   * The order must follow indices 0, 1 and 2 used above.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(String.serializer(), String.serializer(), Boolean.serializer())
}
