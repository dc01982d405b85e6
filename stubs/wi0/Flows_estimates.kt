// Stands in for kotlinx.coroutines.flow's flowOn and first under the names the code imports from wi0.
package wi0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn as libraryFlowOn
import kotlin.coroutines.CoroutineContext

fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> = libraryFlowOn(context)

/** The flow's first value (suspends until one comes). */
suspend fun <T> Flow<T>.p(): T = first()

/** kotlinx.coroutines.flow.MutableStateFlow(value). */
fun <T> MutableStateFlow(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
