// Stand-in for R8-renamed kotlinx.coroutines.sync names (obfuscated package dj0): k_2 is the
// semaphore implementation (a is acquire, d is release), handing on to kotlinx.coroutines.sync.
package dj0

import kotlinx.coroutines.sync.Semaphore

class k_2(permits: Int) : Semaphore by Semaphore(permits) {
    suspend fun a() = acquire()

    fun d() = release()
}
