// Stands in for kotlinx.serialization's descriptor builders (PrimitiveSerialDescriptor,
// buildSerialDescriptor) under the name the code uses for them.
package app.handwriting

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object DescriptorFactory {
    /** A string-encoded primitive descriptor named [serialName]. */
    @JvmStatic
    fun create(serialName: String): SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun create(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builderAction: Function1<*, *>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction as ClassSerialDescriptorBuilder.() -> Unit)
}
