// Stands in for kotlinx.coroutines' launch (R8's defaults form: mask bit 2 = start left at DEFAULT)
// and delay under the name the code uses for them.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ChannelFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context, if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
