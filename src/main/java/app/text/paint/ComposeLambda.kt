/*
 * Routes each invoke2 call by kind to one of four bodies: resolve a Typeface, render a ticket row
 * of a lazy list, set autofill bounds on a ViewStructure, or forward a lazy item to a captured
 * three-argument function. Every body casts the untyped arguments and the captured value, so a
 * kind paired with the wrong captured object throws ClassCastException.
 */
package app.text.paint

import android.graphics.Typeface
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import android.view.ViewStructure
import androidx.compose.runtime.k_2
import app.autofill.AutofillHelper
import app.functions.ClickAction
import app.functions.ComposableFunction
import app.functions.ComposeFunction3
import app.text.font.FontRequest
import app.text.font.FontResolver
import app.text.font.FontResult
import app.text.font.FontWeight
import app.text.font.RelativeArcSegment
import app.text.font.ResultSuccess
import app.text.font.ScreenState
import app.ticket.DriverTicketClientViewUiModel
import app.ui.scroll.EmptyAction
import app.ui5.DriverTicketItem
import kotlin.jvm.internal.n_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Four-argument function object shared by several bodies; [kind] selects which one runs.
 */
class ComposeLambda(
    val kind: Int,
    val captured: Any?,
) : ComposableFunction, n_2(4) {
    /**
     * Kind 0 returns a Typeface; the other kinds return Unit.
     */
    override fun invoke2(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        when (kind) {
            0 -> {
                val provider1 = captured as PositionNetworkModelSerializer
                val provider: FontResult = (provider1.provider as FontResolver).provideFont(
                    p1 as FontRequest,
                    p2 as ScreenState,
                    (p3 as FontWeight).value,
                    (p4 as RelativeArcSegment).value,
                )
                // A ResultSuccess gives its value directly; any other result is wrapped with the
                // previous pending wrapper, stored back into pending, and that wrapper's value is
                // returned.
                when (provider) {
                    is ResultSuccess -> provider.value as Typeface
                    else -> SuspendWrapper(provider, provider1.pending).also { provider1.pending = it }.value as Typeface
                }
            }

            1 -> run {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var changedFlags = changed
                // Bits 1–2 are set only when the caller left them zero: 0b100 if composer.g(scope)
                // is true, else 0b010; bits 4–5 follow the same pattern for the index.
                if (changed and 0b110 == 0) {
                    changedFlags = changedFlags or if (composer.g(scope)) 0b100 else 0b010
                }
                if (changed and 0b00110000 == 0) {
                    changedFlags = changedFlags or if (composer.e(index)) 0b00100000 else 0b00010000
                }
                // Example: with changed = 0 and both g and e true, the flags become 0b100100;
                // masked by 0b10010011 that is 0, which differs from 0b10010010, so the second
                // argument is true.
                if (composer.O(changedFlags and 1, changedFlags and 0b10010011 != 0b10010010)) {
                    // The index must lie within the captured list.
                    val details = (captured as List<*>)[index] as DriverTicketClientViewUiModel
                    composer.X(861051370)
                    composer.X(-1634791298)
                    var remembered: Any? = composer.L()
                    // The value from composer.L() is used unless it equals k_2.a, in which case
                    // EmptyAction replaces it and is passed to composer.i0.
                    if (remembered == k_2.a) {
                        remembered = EmptyAction
                        composer.i0(remembered)
                    }
                    val onClick = remembered as ClickAction
                    composer.p(false)
                    DriverTicketItem(details, onClick, composer, 48)
                    composer.p(false)
                } else
                    composer.R()
                Unit
            }

            2 -> run {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                // The helper receives sizes rather than far edges: left 10 and right 110 give
                // width 100, and top 20 and bottom 70 give height 50.
                AutofillHelper.setBounds(
                    (captured as ViewStructure),
                    left,
                    top,
                    right - left,
                    bottom - top,
                )
                Unit
            }

            else -> run {
                // The second argument is unused here, and only bits 1–2 of the flags are derived.
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changedFlags = (p4 as Number).toInt()
                if (changedFlags and 0b110 == 0) {
                    changedFlags = changedFlags or if (composer.g(scope)) 0b100 else 0b010
                }
                if (composer.O(changedFlags and 1, changedFlags and 0b10000011 != 0b10000010)) {
                    (captured as ComposeFunction3).invoke(
                        scope,
                        composer,
                        changedFlags and 0b1110,
                    )
                } else
                    composer.R()
                Unit
            }
        }
}
