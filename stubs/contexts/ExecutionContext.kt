// Stands in for kotlin.coroutines' CoroutineContext and EmptyCoroutineContext under the names the code uses.
package contexts

typealias ExecutionContext = kotlin.coroutines.CoroutineContext

object EmptyExecutionContext {
    @JvmField
    val INSTANCE: ExecutionContext = kotlin.coroutines.EmptyCoroutineContext
}
