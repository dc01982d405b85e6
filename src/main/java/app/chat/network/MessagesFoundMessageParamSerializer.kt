/*
 * Converts MessagesFoundMessageParam to and from a structure with one required element, messages.
 * That element is a list decoded item by item with ChatMessageNetworkModelSerializer. Both
 * directions take the list serializer from MessagesFoundMessageParam.childSerializers, so they
 * share a single instance. deserialize throws MissingFieldException when the messages element
 * never arrives; an empty list still counts as present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object MessagesFoundMessageParamSerializer : GeneratedSerializer<MessagesFoundMessageParam>
    {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.MessagesFoundJsonRpcNetworkModel.MessageParam",
      this, 1).apply {
    addElement("messages", false)
  }

  /**
   * Reading index 0 of the companion array keeps this in step with the serializer used in
   * deserialize and serialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MessagesFoundMessageParam.childSerializers[0])

  override fun deserialize(decoder: Decoder): MessagesFoundMessageParam {
    val dec = decoder.beginStructure(descriptor)
    var messagesValue0 : List<ChatMessageNetworkModel>? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // The array is typed KSerializer<*>, so the cast restores the list type that
          // decodeSerializableElement needs; the cast is unchecked at runtime.
          messagesValue0 = dec.decodeSerializableElement(descriptor, 0,
              MessagesFoundMessageParam.childSerializers[0] as KSerializer<List<ChatMessageNetworkModel>>,
              messagesValue0)
          seen = 1
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // With one element, any failure here names messages; a nested message missing a field throws
    // from ChatMessageNetworkModelSerializer before this point.
    if (seen != 1) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    return MessagesFoundMessageParam(messagesValue0!!)
  }

  override fun serialize(encoder: Encoder, value: MessagesFoundMessageParam): Unit {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0,
        MessagesFoundMessageParam.childSerializers[0] as KSerializer<List<ChatMessageNetworkModel>>,
        value.messages)
    enc.endStructure(descriptor)
  }
}
