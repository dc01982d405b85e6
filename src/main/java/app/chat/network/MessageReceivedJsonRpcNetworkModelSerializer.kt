/*
 * Converts MessageReceivedJsonRpcNetworkModel to and from a three-element structure: a nullable
 * id, a nullable method, and params handled by MessageReceivedParamSerializer. deserialize reads
 * elements in decoder order, tracks them in a three-bit mask, and builds the model only when all
 * three were present. serialize writes id, method and params in index order. Decoding of params is
 * handed entirely to MessageReceivedParamSerializer, so whatever rules that serializer has apply
 * inside this structure.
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
public object MessageReceivedJsonRpcNetworkModelSerializer : GeneratedSerializer<MessageReceivedJsonRpcNetworkModel>
    {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.MessageReceivedJsonRpcNetworkModel",
      this, 3).apply {
    addElement("id", false)
    addElement("method", false)
    addElement("params", false)
  }

  /**
   * The third entry is the params serializer itself, matching the serializer used at index 2 in
   * both methods.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable,
      String.serializer().nullable, MessageReceivedParamSerializer)

  override fun deserialize(decoder: Decoder): MessageReceivedJsonRpcNetworkModel {
    val dec = decoder.beginStructure(descriptor)
    var idValue0 : Long? = null
    var methodValue1 : String? = null
    var paramsValue2 : MessageReceivedParam? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          idValue0 = dec.decodeNullableSerializableElement(descriptor, 0,
              Long.serializer().nullable, idValue0)
          seen = seen or 1
        }
        1 -> {
          methodValue1 = dec.decodeNullableSerializableElement(descriptor, 1,
              String.serializer().nullable, methodValue1)
          seen = seen or 2
        }
        2 -> {
          paramsValue2 = dec.decodeSerializableElement(descriptor, 2,
              MessageReceivedParamSerializer, paramsValue2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // 7 means bits 0, 1 and 2 are set. Example: input with id and params but no method gives seen
    // 5; bit 1 is clear, so method is listed as missing.
    if (seen != 7) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    // Only params needs !!: id and method may be null, while the mask check proved that params was
    // assigned.
    return MessageReceivedJsonRpcNetworkModel(idValue0, methodValue1, paramsValue2!!)
  }

  override fun serialize(encoder: Encoder, value: MessageReceivedJsonRpcNetworkModel): Unit {
    val enc = encoder.beginStructure(descriptor)
    // The nullable serializers accept a null id or method, so both elements are always written.
    enc.encodeNullableSerializableElement(descriptor, 0, Long.serializer().nullable, value.id)
    enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.method)
    enc.encodeSerializableElement(descriptor, 2, MessageReceivedParamSerializer, value.params)
    enc.endStructure(descriptor)
  }
}
