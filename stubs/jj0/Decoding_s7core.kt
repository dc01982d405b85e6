@file:JvmName("Jj0Core")
// Stand-in for two more R8-renamed kotlinx.serialization decoder members the decompiled serializers call
// (b: a boolean element); hands on to kotlinx.serialization.
package jj0

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

fun CompositeDecoder.b(descriptor: SerialDescriptor, index: Int): Boolean = decodeBooleanElement(descriptor, index)
