// Stand-in for the R8-renamed kotlinx.serialization.descriptors.SerialDescriptor (obfuscated ij0.g_2).
package ij0

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
