// Stands in for kotlinx.coroutines' CoroutineScope and CoroutineDispatcher under the names the code uses.
package coroutines

typealias Scope = kotlinx.coroutines.CoroutineScope
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
