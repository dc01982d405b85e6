/*
 * Provides a rounded item list that reports reaching its end, helpers that turn arrays, iterables
 * and maps into kotlinx persistent collections, and View hooks for subclasses. The list remembers
 * a nullable state whose current value keys the block that calls onReachedEnd. The list helpers
 * return their input unchanged when it is already persistent, and otherwise build on the same
 * empty base, pi0.g_2.b.
 */
package app.ui5

import android.view.View
import app.ui4.uc_2
import java.util.LinkedHashMap

import pi0.*
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentCollection
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
abstract class ListUtils {

    companion object {

        /**
         * Rounded list of [items]; the remembered state handed to the item content is the key of an
         * effect that calls [onReachedEnd].
         */
        @JvmStatic
        fun ItemList(
            items: List<*>,
            isLoading: Boolean,
            onItemClick: (Any?, Any?) -> Any?,
            onReachedEnd: () -> Any?,
            composer: Composer,
            changed: Int
        ) {
            composer.Z(274965360)
            // items, isLoading, onItemClick and onReachedEnd own bits 1-3, 4-6, 7-9 and 10-12.
            // 1170 is 2+16+128+1024, the all-lower pattern the R() test needs.
            val dirty = changed or (if (composer.i(items)) 4 else 2) or (if (composer.h(isLoading)) 32 else 16) or
                (if (composer.i(onItemClick)) 256 else 128) or (if (composer.i(onReachedEnd)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.R()
            } else {
                composer.X(1010791890)
                var rememberedState = composer.L()
                val empty = androidx.compose.runtime.k_2.a
                // The state starts as null and is created once. The same object goes to both the
                // effect block and the item content, so the value it holds becomes the effect's
                // key on the next pass.
                if (rememberedState === empty) {
                    rememberedState = androidx.compose.runtime.b_2.A(null)
                    composer.i0(rememberedState)
                }
                val lastItemState = rememberedState as MutableState<Any?>
                composer.p(false)
                val lastItemValue = lastItemState.value
                composer.X(1010794723)
                // 0x1c00 is onReachedEnd's slot and 2048 its higher value. A new onReachedEnd
                // therefore rebuilds the block holding lastItemState and onReachedEnd.
                val reachedEndChanged = (dirty and 0x1c00) == 2048
                var effect = composer.L()
                if (reachedEndChanged || effect === empty) {
                    effect = dm.h0_2(lastItemState, null, onReachedEnd)
                    composer.i0(effect)
                }
                val reachedEndEffect = effect as Function2<Any?, Any?, Any?>
                composer.p(false)
                // The value was read above, so b_2.g is keyed by lastItemValue, not by the state
                // object.
                androidx.compose.runtime.b_2.g(composer, lastItemValue, reachedEndEffect)
                val listState = t1.y.a(0, 0, composer, 3)
                val listModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.b_2.m(
                        uc_2.c(androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0f)), 16f, 0.0f, 2
                    ),
                    app.ui3.AppColors.listBackground(),
                    x1.f_2.a(8f)
                )
                composer.X(1010808504)
                // Rebuilt when items or listState differ, or when onItemClick (256) or isLoading
                // (32) carries its higher value. onReachedEnd is left out because the content
                // never receives it.
                val contentChanged = composer.i(items) or ((dirty and 0x380) == 256) or composer.g(listState) or
                    ((dirty and 0x70) == 32)
                var content = composer.L()
                if (contentChanged || content === empty) {
                    content = dm.v_2(items, isLoading, onItemClick, listState, lastItemState, 1)
                    composer.i0(content)
                }
                val listContent = content as Function1<Any?, Any?>
                composer.p(false)
                di.n1_2.a(listModifier, listState, null, null, null, null, false, null, listContent, composer, 0, 508)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = dm.w_2(items, isLoading, onItemClick, onReachedEnd, changed, 1)
            }
        }

        @JvmStatic
        fun <T> immutableListOf(vararg elements: T): PersistentList<T> {
            // gf0.l_2.c turns the vararg array into a Collection, which is added in one i() call
            // to the empty base that toImmutableList also uses.
            val collection = gf0.l_2.c(elements) as Collection<T>
            return pi0.g_2.b.i(collection)
        }

        @JvmStatic
        fun <T> toImmutable(iterable: Iterable<T>): ImmutableList<T> {
            // A value that already has type kotlinx.collections.immutable.ImmutableList is returned as the same object.
            val immutable = iterable as? ImmutableList<T>
            // Anything else, such as a plain list or a builder, is handed to toImmutableList.
            if (immutable == null) {
                return toImmutableList(iterable)
            }
            return immutable
        }

        @JvmStatic
        fun <K, V> toImmutableMap(map: LinkedHashMap<K, V>): PersistentMap<K, V> {
            // A persistent map is returned as is, and a builder yields its c() result.
            val persistent = map as? PersistentMap<K, V>
            if (persistent == null) {
                val builder = map as? PersistentMap.Builder<K, V>
                val built = builder?.c()
                if (built != null) {
                    return built
                }
                // Otherwise a builder started from the empty map ri0.c_2.d receives the entries
                // through putAll, and its c() result is returned.
                val emptyMap = ri0.c_2.d as ri0.c_2<K, V>
                val newBuilder = ri0.d_2(emptyMap)
                newBuilder.putAll(map)
                return newBuilder.c()
            }
            return persistent
        }

        @JvmStatic
        fun <T> toImmutableList(iterable: Iterable<T>): PersistentList<T> {
            val persistent = iterable as? PersistentList<T>
            if (persistent == null) {
                val builder = iterable as? PersistentCollection.Builder<T>
                // A PersistentList.Builder yields its h() result directly.
                val built = (builder as PersistentList.Builder<T>?)?.h()
                if (built == null) {
                    val emptyList = pi0.g_2.b as PersistentList<T>
                    // Collections are added in one i() call. Other iterables are copied element by
                    // element through gf0.w_2.q into the builder from j(), and then h() is
                    // returned.
                    if (iterable is Collection<*>) {
                        return emptyList.i(iterable as Collection<T>)
                    }
                    val newBuilder = emptyList.j()
                    gf0.w_2.q(newBuilder, iterable)
                    return newBuilder.h()
                }
                return built
            }
            return persistent
        }
    }

    /**
     * The three open members default to 0, 0 and a no-op, so a subclass must supply only the six
     * abstract ones.
     */
    open fun viewRange(view: View?): Int = 0

    open fun defaultRange(): Int = 0

    open fun onViewSelected(view: View?, value: Int) {}

    abstract fun adjustPosition(view: View, value: Int): Int

    abstract fun adjustOffset(view: View, value: Int): Int

    abstract fun onStateChanged(state: Int)

    abstract fun onViewMoved(view: View, x: Int, y: Int)

    abstract fun onViewReleased(view: View, dx: Float, dy: Float)

    abstract fun canHandle(view: View, value: Int): Boolean
}
