/*
 * Draws one entry of a lazy list from the item at the given index, treated as a Tariff. It hands
 * that tariff to TariffComposables.MinPriceCard with the selection flag, enabled flag, index,
 * onSelect callback and a state callback stored in the composer. The state callback wraps
 * itemState and is created only on the item's first composition.
 */
package app.comments

import androidx.compose.runtime.*
import app.ui4.TariffComposables
import app.model2.Tariff
import state.StateCallbacks
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList

/** One item of the tariff list, marked as selected when its index matches [selectedIndex]. */
class PagerItemContent(
    @JvmField val items: ImmutableList<Any?>,
    @JvmField val selectedIndex: Int,
    @JvmField val enabled: Boolean,
    @JvmField val onSelect: (Int) -> Unit,
    @JvmField val itemState: MutableState<Any?>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // If the caller left bits 6 unset, 4 or 2 is added from composer.g(scope); bits 0x30
        // likewise get 32 or 16 from composer.e(index). Example: changed = 0 with both calls false
        // gives dirty = 18.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // With dirty = 18, the mask 0x93 gives 18, not 146, so the second argument is true.
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            // items must hold a Tariff at every index passed here; a wrong type fails the cast,
            // and an index out of range throws.
            val item = items.get(index)
            val dirtyLow = dirty and 0x7e
            val tariff = item as Tariff
            composer.X(196157179)
            // Example: selectedIndex 2 marks only the item at index 2; a selectedIndex outside the
            // list marks none.
            val isSelected = index == selectedIndex
            composer.X(1253263064)
            var remembered = composer.L()
            // The stored value is compared only with the k_2.a sentinel, so the callback is kept
            // on later passes even if itemState is a different object.
            if (remembered === androidx.compose.runtime.k_2.a) {
                remembered = StateCallbacks(13, itemState)
                composer.i0(remembered)
            }
            val onStateChange = remembered as (Any?) -> Unit
            composer.p(false)
            mvi.composeWith(composer) { TariffComposables.MinPriceCard(
                isSelected, enabled, tariff, index, { onSelect(it as Int) }, onStateChange,
            ) }
            composer.p(false)
        } else {
            composer.R()
        }
    }
}
