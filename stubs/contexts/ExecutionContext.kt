// Stands in for kotlin.coroutines' CoroutineContext and EmptyCoroutineContext under the names the code uses.
package contexts

import kotlin.coroutines.CoroutineContext


object EmptyExecutionContext {
    @JvmField
    val INSTANCE: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
