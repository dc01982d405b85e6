@file:JvmName("Parameters")
// Stands in for the members of Ktor's StringValuesBuilder (w0 = getAll) and ParametersImpl's constructor
// (de0.e0_2) under their R8 names.
package de0

import io.ktor.http.Parameters
import io.ktor.http.parametersOf
import io.ktor.util.StringValuesBuilder

fun StringValuesBuilder.w0(name: String): List<String>? = getAll(name)

fun e0_2(values: Map<String, List<String>>): Parameters = parametersOf(values)

/** appendAll(name, values) */
fun StringValuesBuilder.r0(name: String, values: Iterable<String>) = appendAll(name, values)

/** the builder's values by name */
val StringValuesBuilder.b: Map<String, List<String>> get() = entries().associate { it.key to it.value }
