/*
 * Provides a rememberSaveable variant that keys saved state by the call site's composite key hash
 * and recreates its value when the inputs array changes. A default ScrollState starting at 0 is
 * built on top of it. The file also adds set helpers for computing hash codes and for bulk
 * removal.
 */
@file:JvmName("SaveableStateUtils")

package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import app.scroll.ScrollState
import app.ui4.ElementSet
import app.ui4.ImmutableCollectionWrapper
import androidx.compose.runtime.d
import androidx.compose.runtime.e

@Composable
fun rememberSaveableDefault(): ScrollState {
    return rememberSaveable2(
        inputs = arrayOf(),
        saver = ScrollState.Saver
    ) {
        ScrollState(initial = 0)
    }
}

@Composable
fun <T : Any> rememberSaveable2(
    inputs: Array<out Any?>,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,
): T {
    // Base 36 gives the shortest string form of the key hash, and 36 is the highest radix toString
    // accepts.
    val compositeKey = currentCompositeKeyHash.toString(MAX_SUPPORTED_RADIX)
    @Suppress("UNCHECKED_CAST")
    val actualSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // a value restored from the registry wins over a freshly created one
        val restored = registry?.consumeRestored(compositeKey)?.let { actualSaver.restore(it) }
        o2.c_2(actualSaver, registry, compositeKey, restored ?: init(), inputs)
    }

    // the held value is only reused while the inputs stay the same
    @Suppress("UNCHECKED_CAST")
    val value = (if (inputs.contentEquals(holder.e)) holder.d as T? else null) ?: init()

    // Writing back inside SideEffect delays the update until the composition is applied, so a
    // discarded composition leaves the holder untouched.
    SideEffect {
        holder.d = value
        holder.e = inputs
    }
    return value
}

private const val MAX_SUPPORTED_RADIX = 36

fun notSaveableMessage(value: Any?): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

fun setHashCode(s: Set<*>): Int {
    var result = 0
    // Sums the element hash codes, with null counting as 0, which matches the Set.hashCode
    // contract, so element order does not matter. For example, {1, 2} gives 3. Overflow wraps
    // silently.
    for (element in s) result += element?.hashCode() ?: 0
    return result
}

fun ElementSet<Any?>.batchRemove(xs: Collection<*>): Boolean {
    var collection = xs
    if (collection is ImmutableCollectionWrapper) {
        collection = collection.unwrap()
    }
    var used = false
    // iterate over the smaller side when the other collection is a larger set
    if (collection is Set<*> && collection.size > size) {
        val i = iterator()
        while (i.hasNext()) if (collection.contains(i.next())) {
            i.remove(); used = true
        }
        return used
    }
    // The or operator does not short-circuit, so every element is removed even after an earlier
    // removal has returned true.
    for (element in collection) used = used or remove(element)
    return used
}
