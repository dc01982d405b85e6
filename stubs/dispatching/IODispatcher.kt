// Stands in for kotlinx.coroutines' IO dispatcher object (Dispatchers.IO's singleton) under the name
// the code uses for it; instance hands on to Dispatchers.IO.
package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IODispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}
