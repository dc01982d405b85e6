/*
 * Converts DefaultJsonRpcChatMessageNetworkModel to and from a structure of two elements, id and
 * method, each required yet nullable. Values pass through nullable wrappers of the Long and String
 * serializers, so a null decodes and encodes as null while a missing element still fails.
 * deserialize gathers elements into a two-bit mask and throws MissingFieldException that lists any
 * absent names. serialize writes both elements, null or not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.network

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DefaultJsonRpcChatMessageNetworkModelSerializer : GeneratedSerializer<DefaultJsonRpcChatMessageNetworkModel>
    {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.DefaultJsonRpcChatMessageNetworkModel",
      this, 2).apply {
    addElement("id", false)
    addElement("method", false)
  }

  /**
   * Each wrapper matches the serializer used for that index in both methods, which gives the
   * descriptor nullable element types.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): DefaultJsonRpcChatMessageNetworkModel {
    val dec = decoder.beginStructure(descriptor)
    var idValue0 : Long? = null
    var methodValue1 : String? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // A null read still sets the bit: the mask tracks only that the key was present, not its
          // value.
          idValue0 = dec.decodeNullableSerializableElement(descriptor, 0,
              Long.serializer().nullable, idValue0)
          seen = seen or 1
        }
        1 -> {
          methodValue1 = dec.decodeNullableSerializableElement(descriptor, 1,
              String.serializer().nullable, methodValue1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // Example: if the decoder reports only method, seen is 2 and bit 0 is clear, so id is reported
    // missing; reporting both, even as null, gives 3 and passes.
    if (seen != 3) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    // No !! is needed because both constructor parameters accept null.
    return DefaultJsonRpcChatMessageNetworkModel(idValue0, methodValue1)
  }

  override fun serialize(encoder: Encoder, value: DefaultJsonRpcChatMessageNetworkModel): Unit {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeNullableSerializableElement(descriptor, 0, Long.serializer().nullable, value.id)
    enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.method)
    enc.endStructure(descriptor)
  }
}
