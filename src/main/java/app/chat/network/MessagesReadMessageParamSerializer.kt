/*
 * Converts MessagesReadParams to and from a structure with one required element, messagesIds, a
 * list of Long values. Both directions build a ListSerializer over the Long serializer where it is
 * used. deserialize throws MissingFieldException when messagesIds never arrives; an empty list
 * still counts as present. The exception reports the descriptor's serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object MessagesReadMessageParamSerializer : GeneratedSerializer<MessagesReadParams> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.MessagesReadJsonRpcNetworkModel.MessageParam",
      this, 1).apply {
    // This element name is the key matched on input and written on output.
    addElement("messagesIds", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(Long.serializer()))

  override fun deserialize(decoder: Decoder): MessagesReadParams {
    val dec = decoder.beginStructure(descriptor)
    var messagesIdsValue0 : List<Long>? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // Each list entry must decode as a Long; an entry that is not numeric fails inside the
          // list serializer.
          messagesIdsValue0 = dec.decodeSerializableElement(descriptor, 0,
              ListSerializer(Long.serializer()), messagesIdsValue0)
          seen = 1
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // Example: an empty structure leaves seen at 0, so the filter keeps index 0 and the exception
    // lists messagesIds.
    if (seen != 1) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    return MessagesReadParams(messagesIdsValue0!!)
  }

  override fun serialize(encoder: Encoder, value: MessagesReadParams): Unit {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0,
        ListSerializer(Long.serializer()),
        value.messagesIds)
    enc.endStructure(descriptor)
  }
}
