/*
 * Draws the bonuses button. It takes the view model out of a ValueHolder, reads its state, and
 * passes that state with the view model's performIntent to ChatPanel inside a Box. The view model
 * and the intent reference are each kept in a composer slot. Each is replaced only when its input
 * reports a change or the slot holds k_2.a; otherwise later calls reuse the stored value. The
 * changed mask is first folded into dirty, which decides both whether the body is skipped and
 * whether the container must be re-read.
 */
package app.flow8

import androidx.compose.runtime.k_2
import balancestore.BalanceStore as BonusesButtonViewModel
import app.bonuses.VisibilityState as BonusesButtonState
import fenralia.ComposeHelpers as NodeUpdates
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.ui4.ChatPanel
import kotlin.Any as Intent
import kotlin.reflect.KFunction1
import q3.j_2
import r2.n_2
import androidx.compose.runtime.*
import r2.*
import androidx.compose.runtime.Composer

object BonusesScreen : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Unit {
    override fun invoke(
        viewModelContainer: ValueHolder<*>,
        unused: ComponentRenderer,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The container is compared here only when the caller set neither bit 2 nor bit 4. For
        // example, changed = 0 with composer.g returning true gives dirty = 4, and with false
        // gives dirty = 2.
        if ((dirty and 6) == 0) {
            val containerChanged =
                if ((dirty and 8) == 0) composer.g(viewModelContainer) else composer.i(viewModelContainer)
            dirty = dirty or if (containerChanged) 4 else 2
        }
        // Skipping needs dirty & 0x83 to equal 0x82. For example, dirty = 0x82 can skip, while
        // dirty = 0x84 gives 0x80 and the body runs.
        if ((dirty and 0x83) == 130 && composer.B()) {
            composer.R()
        } else {
            composer.X(547225906)
            // Bit 4, whether set above or by the caller, forces a re-read of the container value;
            // with bit 8 set, composer.g decides instead.
            val invalid = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.g(viewModelContainer))
            var cachedViewModel = composer.L()
            val empty = k_2.a
            if (invalid || cachedViewModel === empty) {
                val view = viewModelContainer.value
                // A container holding any other type throws instead of drawing anything.
                if (view !is BonusesButtonViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                cachedViewModel = view
                composer.i0(cachedViewModel)
            }
            val viewModel = cachedViewModel as BonusesButtonViewModel
            composer.p(false)
            val bonusesState = androidx.compose.runtime.b_2.o(viewModel.state, composer, 0)

            // Box layout node holding the bonuses button
            val modifier = n_2.a
            val measurePolicy = r1.n_2.d(r2.c_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, modifier)
            val constructor = j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, j_2.f)
            val setCompositeKeyHash = j_2.j
            if (composer.O || composer.L() != compositeKeyHash) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, j_2.d)
            // A state value of any other type throws ClassCastException at this cast.
            val value = bonusesState.value as BonusesButtonState
            composer.X(1547087832)
            val viewModelChanged = composer.g(viewModel)
            var cachedIntentHandler = composer.L()
            // The bound reference viewModel::performIntent is rebuilt only for a changed view
            // model or an empty slot, so ChatPanel otherwise gets the stored one.
            if (viewModelChanged || cachedIntentHandler === empty) {
                val reference = viewModel::performIntent
                composer.i0(reference)
                cachedIntentHandler = reference
            }
            val performIntent = cachedIntentHandler as KFunction1<Intent, Unit>
            composer.p(false)
            components.composeIn(composer) { androidx.compose.foundation.layout.Box { ChatPanel(value, performIntent as app.dispatch.IntentHandler) } }
            composer.p(true)
        }
    }
}
