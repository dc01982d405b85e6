// Stands in for kotlinx.coroutines.CoroutineScope under the name the code uses for it.
package scope

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
