@file:JvmName("N2")
// Stand-in for the R8-renamed ComposableLambdaImpl (n2.b_2), seen through its public interface
// ComposableLambda. R8 reordered its constructor to (block, tracked, key); the function b_2(...)
// hands on to composableLambdaInstance(key, tracked, block).
package n2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = ComposableLambda

// A block the Kotlin sources already made a composable lambda (a composable property) is handed back as it is:
// wrapped again, the outer lambda would cast it to a plain function of its arity, which it is not.
fun b_2(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)
