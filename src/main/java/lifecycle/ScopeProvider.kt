package lifecycle

import kotlinx.coroutines.CoroutineScope

/** Gives the coroutine scope a screen's navigator runs its work in. */
fun interface ScopeProvider {
    fun scope(): CoroutineScope
}
