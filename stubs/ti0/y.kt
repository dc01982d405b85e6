// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler under its R8 name (ti0.y), whose
// handleException lost its unused context parameter and is named G: handleException hands on to G.
package ti0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

interface y : CoroutineExceptionHandler {
    fun G(e: Throwable)

    override fun handleException(context: CoroutineContext, exception: Throwable) = G(exception)
}
