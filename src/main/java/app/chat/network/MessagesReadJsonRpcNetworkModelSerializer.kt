/*
 * Converts MessagesReadJsonRpcNetworkModel to and from a three-element structure: a nullable id
 * and method, plus params of type MessagesReadParams, which MessagesReadMessageParamSerializer
 * encodes as a list of Long ids. deserialize takes elements in decoder order, records each in a
 * three-bit mask, and throws MissingFieldException naming any absent element. serialize writes id,
 * method and params in index order.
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
public object MessagesReadJsonRpcNetworkModelSerializer : GeneratedSerializer<MessagesReadJsonRpcNetworkModel>
    {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.MessagesReadJsonRpcNetworkModel",
      this, 3).apply {
    addElement("id", false)
    addElement("method", false)
    addElement("params", false)
  }

  /**
   * Index 2 names MessagesReadMessageParamSerializer, the same object both methods use for params,
   * which keeps the descriptor consistent with them.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable,
      String.serializer().nullable, MessagesReadMessageParamSerializer)

  override fun deserialize(decoder: Decoder): MessagesReadJsonRpcNetworkModel {
    val dec = decoder.beginStructure(descriptor)
    var idValue0 : Long? = null
    var methodValue1 : String? = null
    var paramsValue2 : MessagesReadParams? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // A present key sets its bit whether its value is null or not; only a missing key is an
          // error.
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
              MessagesReadMessageParamSerializer, paramsValue2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // Example: if only params is reported, seen is 4; bits 0 and 1 are clear, so the exception
    // lists id and method.
    if (seen != 7) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    // The !! applies only to params, which bit 2 guarantees was assigned; id and method may stay
    // null.
    return MessagesReadJsonRpcNetworkModel(idValue0, methodValue1, paramsValue2!!)
  }

  override fun serialize(encoder: Encoder, value: MessagesReadJsonRpcNetworkModel): Unit {
    val enc = encoder.beginStructure(descriptor)
    // A null id or method goes through the nullable serializers, so serialize never needs to skip
    // an element.
    enc.encodeNullableSerializableElement(descriptor, 0, Long.serializer().nullable, value.id)
    enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.method)
    enc.encodeSerializableElement(descriptor, 2, MessagesReadMessageParamSerializer, value.params)
    enc.endStructure(descriptor)
  }
}
