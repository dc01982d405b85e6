// Stands in for kotlinx.coroutines' launch in R8's defaults form (mask 1: context, 2: start left at
// the default) under the name the code uses for it.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        ti0.c0_2.z(scope, context, start, block, mask)
}

// Stands in for kotlinx.coroutines' launch in R8's defaults form, as Launcher does, for blocks written
// in Kotlin as suspend functions of the scope (the screens' start and load tasks).
fun Launcher.launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: suspend (CoroutineScope) -> Unit,
    mask: Int,
): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
