@file:JvmName("composables_ComposableLambda")
// Stands in for Compose's ComposableLambdaImpl under the name the code uses for it, constructor
// reordered to (block, tracked, key); it hands on to composableLambdaInstance.
package composables

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
