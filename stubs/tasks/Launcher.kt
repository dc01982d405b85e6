// Stands in for kotlinx.coroutines' launch in R8's defaults form (mask 1: context, 2: start left at the
// default) under the name the code uses for it; hands on to ti0.c0_2.z.
package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object Launcher {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        ti0.c0_2.z(scope, context, start, block, mask)
}
