// Stands in for kotlin.coroutines' EmptyCoroutineContext under the name the code uses.
package contexts

import kotlin.coroutines.CoroutineContext

object EmptyExecutionContext {
    @JvmField
    val INSTANCE: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
