/*
 * Converts ChatMessageNetworkModel to and from a kotlinx.serialization structure of five required
 * elements: a Long id and four strings. deserialize accepts elements in whatever order the decoder
 * reports them, records each in a bitmask, and builds the model only when all five bits are set.
 * serialize writes them in fixed index order. Both directions rely on the descriptor's mapping
 * from index to name, and the file-level Suppress lets the code reach library members that
 * ordinary code cannot see.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ChatMessageNetworkModelSerializer : GeneratedSerializer<ChatMessageNetworkModel> {
  /**
   * Declaration order fixes the indices 0 to 4 used below; false marks each element as not
   * optional, so a missing element raises an error instead of taking a default.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.ChatMessageNetworkModel", this, 5).apply 			{
  		addElement("id", false)
  		addElement("text", false)
  		addElement("source", false)
  		addElement("status", false)
  		addElement("createdAt", false)
  	}

  /**
   * Must match the addElement order, because the descriptor takes each element's own descriptor
   * from this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): ChatMessageNetworkModel {
    val dec = decoder.beginStructure(descriptor)
    // Zero is only a placeholder: a missing id fails the mask check before the value can reach the
    // model.
    var idValue0 = 0L
    var textValue1 : String? = null
    var sourceValue2 : String? = null
    var statusValue3 : String? = null
    var createdAtValue4 : String? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          idValue0 = dec.decodeLongElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          textValue1 = dec.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          sourceValue2 = dec.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          statusValue3 = dec.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          createdAtValue4 = dec.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // 0x1f means bits 0 to 4 are all set. Example: input without status leaves seen at 0x17; bit 3
    // is clear, so the exception lists only status.
    if (seen != 0x1f) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    // The !! cannot fail here, since the mask check proved that each string was assigned.
    return ChatMessageNetworkModel(idValue0, textValue1!!, sourceValue2!!, statusValue3!!, createdAtValue4!!)
  }

  override fun serialize(encoder: Encoder, value: ChatMessageNetworkModel): Unit {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeLongElement(descriptor, 0, value.id)
    enc.encodeStringElement(descriptor, 1, value.text)
    enc.encodeStringElement(descriptor, 2, value.source)
    enc.encodeStringElement(descriptor, 3, value.status)
    enc.encodeStringElement(descriptor, 4, value.createdAt)
    enc.endStructure(descriptor)
  }
}
