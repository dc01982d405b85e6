/*
 * Converts MessagesFoundJsonRpcNetworkModel to and from a three-element structure of nullable id,
 * nullable method and params. params goes to MessagesFoundMessageParamSerializer, which reads its
 * list through ChatMessageNetworkModelSerializer, so one call here decodes the whole nested
 * message list. A three-bit mask records which keys arrived, and any gap raises
 * MissingFieldException before the model is built. serialize writes all three elements in index
 * order.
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
public object MessagesFoundJsonRpcNetworkModelSerializer :
    GeneratedSerializer<MessagesFoundJsonRpcNetworkModel> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.MessagesFoundJsonRpcNetworkModel",
      this, 3).apply {
    addElement("id", false)
    addElement("method", false)
    addElement("params", false)
  }

  /**
   * Entries follow the addElement order; index 2 is the params serializer, which both methods also
   * use.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer().nullable,
      String.serializer().nullable, MessagesFoundMessageParamSerializer)

  override fun deserialize(decoder: Decoder): MessagesFoundJsonRpcNetworkModel {
    val dec = decoder.beginStructure(descriptor)
    var idValue0 : Long? = null
    var methodValue1 : String? = null
    var paramsValue2 : MessagesFoundMessageParam? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          idValue0 = dec.decodeNullableSerializableElement(descriptor, 0,
              Long.serializer().nullable, idValue0)
          // The bit is set even for a null id, because presence of the key is what counts, not its
          // value.
          seen = seen or 1
        }
        1 -> {
          methodValue1 = dec.decodeNullableSerializableElement(descriptor, 1,
              String.serializer().nullable, methodValue1)
          seen = seen or 2
        }
        2 -> {
          paramsValue2 = dec.decodeSerializableElement(descriptor, 2,
              MessagesFoundMessageParamSerializer, paramsValue2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // Example: if only id and method are reported, seen is 3; bit 2 is clear, so params is listed
    // as missing rather than left null.
    if (seen != 7) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    // paramsValue2 is non-null here because bit 2 is set only right after it is assigned.
    return MessagesFoundJsonRpcNetworkModel(idValue0, methodValue1, paramsValue2!!)
  }

  override fun serialize(encoder: Encoder, value: MessagesFoundJsonRpcNetworkModel): Unit {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeNullableSerializableElement(descriptor, 0, Long.serializer().nullable, value.id)
    enc.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.method)
    enc.encodeSerializableElement(descriptor, 2, MessagesFoundMessageParamSerializer, value.params)
    enc.endStructure(descriptor)
  }
}
