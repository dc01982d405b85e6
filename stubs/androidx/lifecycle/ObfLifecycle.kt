@file:JvmName("ObfLifecycle")
// Stand-in for R8-renamed androidx.lifecycle names: Lifecycle's addObserver/removeObserver under their R8
// names (a, c), and the lifecycle helpers R8 gathered in x0_2.
package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** Lifecycle.addObserver */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver */
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

object x0_2 {
    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun g(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** View.setViewTreeLifecycleOwner(owner) */
    @JvmStatic
    fun j(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)
}

// Stand-in for an R8-renamed androidx.lifecycle name without the _2 mark: i is LifecycleOwner's
// repeatOnLifecycle helper; it hands on to androidx.lifecycle.

/** LifecycleOwner.repeatOnLifecycle(STARTED, block) */
suspend fun LifecycleOwner.i(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
