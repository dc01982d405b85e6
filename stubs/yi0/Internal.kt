// Stand-in for R8-renamed kotlinx.coroutines.internal names (obfuscated package yi0): the scope class
// behind CoroutineScope(context), and the main dispatcher.
package yi0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher


/** MainDispatcherLoader: a = the main dispatcher. */
object m_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
