@file:JvmName("app_compose_lambda_ComposableBlock")
// Stands in for Compose's ComposableLambdaImpl under a second app name, constructor reordered to
// (block, tracked, key); it hands on to composableLambdaInstance.
package app.compose.lambda

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda

fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableBlock = composableLambdaInstance(key, tracked, block)
