// Stands in for Compose's ComposableLambdaImpl under the name the Java code builds with `new`,
// constructor reordered to (block, tracked, key); every call hands on to the library's own
// composable lambda (composableLambdaInstance).
package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableBlock(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
