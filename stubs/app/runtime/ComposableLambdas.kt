@file:JvmName("app_runtime_ComposableLambdas")
// Stands in for Compose's ComposableLambdaImpl, which the shrunk build reaches under this app name with its
// constructor reordered to (block, tracked, key); it hands on to composableLambdaInstance.
package app.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)
