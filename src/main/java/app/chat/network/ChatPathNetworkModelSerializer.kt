/*
 * Converts ChatPathNetworkModel to and from a kotlinx.serialization structure with one required
 * string element, connectionPath. deserialize loops over the elements the decoder reports, keeps
 * the connectionPath it reads, and throws MissingFieldException if the element never appeared.
 * serialize writes the single element between beginStructure and endStructure.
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
public object ChatPathNetworkModelSerializer : GeneratedSerializer<ChatPathNetworkModel> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.chat.models.ChatPathNetworkModel", this, 1).apply 			{
  		addElement("connectionPath", false)
  	}

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun deserialize(decoder: Decoder): ChatPathNetworkModel {
    val dec = decoder.beginStructure(descriptor)
    var connectionPathValue0 : String? = null
    // each bit marks an element that was read
    var seen = 0
    loop@ while(true) {
      when(val idx = dec.decodeElementIndex(descriptor)) {
        // DECODE_DONE marks the end of the structure; any index other than 0 is rejected as an
        // unknown field.
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          connectionPathValue0 = dec.decodeStringElement(descriptor, 0)
          // Plain assignment works because there is only one bit; a repeated key just sets the
          // same value 1 again.
          seen = 1
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // With one element, the filter can only yield connectionPath, so an empty structure fails with
    // that single name.
    if (seen != 1) {
      throw MissingFieldException((0 until descriptor.elementsCount).filter { (seen and (1 shl it)) == 0 }
          .map { descriptor.getElementName(it) }, descriptor.serialName)
    }
    return ChatPathNetworkModel(connectionPathValue0!!)
  }

  override fun serialize(encoder: Encoder, value: ChatPathNetworkModel): Unit {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.connectionPath)
    enc.endStructure(descriptor)
  }
}
