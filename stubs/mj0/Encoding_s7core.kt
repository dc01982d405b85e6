@file:JvmName("Mj0Core")
// Stand-in for an R8-renamed kotlinx.serialization encoder member the decompiled serializers call
// (c: a boolean element); hands on to kotlinx.serialization.
package mj0

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

fun CompositeEncoder.c(descriptor: SerialDescriptor, index: Int, value: Boolean) = encodeBooleanElement(descriptor, index, value)
