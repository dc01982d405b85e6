@file:JvmName("app_composables_ComposableBlock")
// Stands in for Compose's ComposableLambdaImpl under the name the code uses for it, constructor
// reordered to (block, tracked, key); it hands on to composableLambdaInstance.
package app.composables

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda

fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableBlock = composableLambdaInstance(key, tracked, block)
