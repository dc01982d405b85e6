@file:JvmName("KJ0")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
// Stand-in for R8-renamed kotlinx.serialization.internal names (obfuscated package kj0): the plugin-style
// descriptor and serializer base used by the hand-written serializers, the missing-field check, and the
// built-in String/Boolean serializers.
package kj0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The class descriptor that a hand-written serializer builds for its model (the plugin's
 * PluginGeneratedSerialDescriptor, internal to the library): elements are added in order with b(),
 * and each element's descriptor comes from the serializer's child serializers, read on first use.
 */
open class c1_2(
    override val serialName: String,
    private val generatedSerializer: KSerializer<*>?,
    final override val elementsCount: Int,
) : SerialDescriptor {
    private val names = arrayOfNulls<String>(elementsCount)
    private val optional = BooleanArray(elementsCount)
    private var added = -1
    private val indices: Map<String, Int> by lazy { names.withIndex().associate { (i, name) -> name!! to i } }
    private val children: Array<KSerializer<*>> by lazy {
        (generatedSerializer as? GeneratedSerializer<*>)?.childSerializers() ?: emptyArray()
    }

    /** addElement(name, isOptional) */
    fun b(name: String, isOptional: Boolean) {
        names[++added] = name
        optional[added] = isOptional
    }

    override val kind: SerialKind get() = StructureKind.CLASS
    override fun getElementName(index: Int): String = names[index]!!
    override fun getElementIndex(name: String): Int = indices[name] ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor = children[index].descriptor
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

/**
 * GeneratedSerializer under its R8 member names: a() = descriptor, d() = childSerializers(),
 * b(decoder) = deserialize, c(encoder, value) = serialize. The real members hand on to them.
 */
interface d0_2<T> : GeneratedSerializer<T> {
    fun a(): SerialDescriptor
    fun d(): Array<KSerializer<*>>
    fun b(decoder: Decoder): T
    fun c(encoder: Encoder, value: T)

    override val descriptor: SerialDescriptor get() = a()
    override fun childSerializers(): Array<KSerializer<*>> = d()
    override fun deserialize(decoder: Decoder): T = b(decoder)
    override fun serialize(encoder: Encoder, value: T) = c(encoder, value)
}

object a1_2 {
    /** throwMissingFieldException(seen, goldenMask, descriptor) */
    @JvmStatic
    fun i(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Unit = throwMissingFieldException(seen, goldenMask, descriptor)
}

/** String.serializer() */
object n1_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/** Boolean.serializer() */
object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}
