@file:JvmName("JJ0")
// Stand-in for the R8-renamed kotlinx.serialization Decoder / CompositeDecoder members (R8 merged
// both into the JSON decoder): extension members under the R8 names.
package jj0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

fun Decoder.y(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)
fun Decoder.n(): String = decodeString()

fun CompositeDecoder.g(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)
fun CompositeDecoder.h(descriptor: SerialDescriptor) = endStructure(descriptor)
fun CompositeDecoder.e(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)
fun CompositeDecoder.o(descriptor: SerialDescriptor, index: Int): Long = decodeLongElement(descriptor, index)
fun CompositeDecoder.u(descriptor: SerialDescriptor, index: Int): Int = decodeIntElement(descriptor, index)

fun <T> CompositeDecoder.x(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T =
    decodeSerializableElement(descriptor, index, deserializer, previousValue)

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun <T : Any> CompositeDecoder.D(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? =
    decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)

// Stand-in for two more R8-renamed kotlinx.serialization decoder members the app's serializers call
// (b: a boolean element); hands on to kotlinx.serialization.
fun CompositeDecoder.b(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)
