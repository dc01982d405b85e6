@file:JvmName("ObfLifecycleCore")
// Stand-in for R8-renamed androidx.lifecycle names without the _2 mark: y is LifecycleOwner and
// i is its repeatOnLifecycle helper; both hand on to androidx.lifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

typealias y = LifecycleOwner

/** LifecycleOwner.repeatOnLifecycle(STARTED, block) */
suspend fun LifecycleOwner.i(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
