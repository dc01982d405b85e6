// Stands in for kotlinx.coroutines' withContext under the name the code uses for it (a second package
// of the facade coroutines.ChannelFactory); the block is a suspend function of the scope.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ChannelFactory {
    suspend fun <T> withContext(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        kotlinx.coroutines.withContext(context) { block(this) }
}
