// Stand-in for an R8-renamed kotlinx.coroutines.internal name (obfuscated package yi0): the main
// dispatcher.
package yi0

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** MainDispatcherLoader: a = the main dispatcher. */
object m_2 {
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}
