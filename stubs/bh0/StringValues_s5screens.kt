@file:JvmName("StringValuesS5screens")
// Stands in for Ktor's StringValuesBuilderImpl under its R8 name (bh0.c_2), as the parameters builder the decoding
// helper fills: b = its values by name.
package bh0

import io.ktor.util.StringValuesBuilder

typealias c_2 = StringValuesBuilder

val StringValuesBuilder.b: Map<String, List<String>> get() = entries().associate { it.key to it.value }
