@file:JvmName("MJ0")
// Stand-in for R8-renamed names in obfuscated package mj0: the kotlinx.serialization Encoder /
// CompositeEncoder (merged by R8 into the JSON encoder) as extension members under
// the R8 names, and m_2, where R8 merged the wrapper that hands a Flow to the platform side with the
// JSON response-body converter of a model class.
package mj0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)
fun Encoder.v(value: String) = encodeString(value)

fun CompositeEncoder.x(descriptor: SerialDescriptor) = endStructure(descriptor)
fun CompositeEncoder.w(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)
fun CompositeEncoder.p(descriptor: SerialDescriptor, index: Int, value: Long) = encodeLongElement(descriptor, index, value)

/** encodeIntElement; R8 moved the descriptor to the end. */
fun CompositeEncoder.n(index: Int, value: Int, descriptor: SerialDescriptor) = encodeIntElement(descriptor, index, value)

fun <T> CompositeEncoder.s(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) =
    encodeSerializableElement(descriptor, index, serializer, value)

@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun <T : Any> CompositeEncoder.r(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) =
    encodeNullableSerializableElement(descriptor, index, serializer, value)

/**
 * shouldEncodeElementDefault(descriptor, index): R8 dropped the index argument. The JSON encoder
 * answers from its encodeDefaults setting whatever the index, so element 0 is asked.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun CompositeEncoder.y(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

class m_2 private constructor(private val origin: Flow<Any?>?, @JvmField val type: Class<*>?) : Flow<Any?> {
    /** A Flow handed to the platform side; it emits what the wrapped flow emits. */
    constructor(origin: Flow<Any?>) : this(origin, null)

    /** The response-body converter for values of [type]. */
    constructor(type: Class<*>) : this(null, type)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        checkNotNull(origin) { "m_2 made for ${type?.name} is a converter, not a flow" }.collect(collector)
    }
}

// Stand-in for an R8-renamed kotlinx.serialization encoder member the app's serializers call
// (c: a boolean element); hands on to kotlinx.serialization.
fun CompositeEncoder.c(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeBooleanElement(descriptor, index, value)
