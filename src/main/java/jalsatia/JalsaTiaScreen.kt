/*
 * Draws PrinonoDealSheet for a DealConfirmViewModel taken from the container. It passes the sheet
 * the state obtained from vm.stateFlowReadOnly through b_2.o, a performIntent callback reused
 * until vm changes, the events flow and both exit callbacks. A container holding any other value
 * throws IllegalArgumentException.
 */
package jalsatia

import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import confirmation.DealConfirmViewModel
import app.ui4.PrinonoDealSheet
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

object JalsaTiaScreen : Function4<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {
    override fun invoke(
        viewModelContainer: ValueHolder<*>,
        unused: ComponentRenderer,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // If changed has neither bit of 6 set, the container is compared through composer.g or
        // composer.i, picked by bit 8, and dirty gains 4 when that call returns true, else 2.
        if (dirty and 6 == 0) {
            val containerChanged =
                if (dirty and 8 == 0) composer.g(viewModelContainer) else composer.i(viewModelContainer)
            dirty = dirty or (if (containerChanged) 4 else 2)
        }
        if (dirty and 0x83 == 130 && composer.B()) {
            composer.R()
        } else {
            val vm = viewModelContainer.value as? DealConfirmViewModel
                ?: throw IllegalArgumentException("Argument type incorrect")

            val state = b_2.o(vm.stateFlowReadOnly, composer, 0).value

            // Ссылка на performIntent запоминается, пока не сменится vm
            composer.X(-1444903008)
            val vmChanged = composer.g(vm)
            var performIntent = composer.L()
            if (vmChanged || performIntent === k_2.a) {
                val reference = vm::performIntent
                composer.i0(reference)
                performIntent = reference
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val onIntent = performIntent as (Any?) -> Unit

            // exitHandler and onExit must be set on vm, or the non-null assertions throw before
            // the sheet is drawn.
            components.composeIn(composer) { PrinonoDealSheet(
                state as app.model.base.PrinonoState,
                onIntent,
                vm.eventsFlow,
                vm.exitHandler!!,
                vm.onExit!!,
            ) }
        }
    }
}
