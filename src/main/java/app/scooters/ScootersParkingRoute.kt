/*
 * Invoked with a value container, a renderer, a Composer and change flags. It pulls a
 * LoadingPresenter out of the container and collects its stateFlowReadOnly. It remembers a sheet
 * state starting at SheetValue.Open and a MapStateLambda bound to that state. It passes these,
 * with the presenter's exit callbacks, to showBottomSheet, whose content is a ComposeSlotLambda2
 * over the presenter, the state and the sheet value.
 */
package app.scooters

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

import app.evvalio.LoadingPresenter

import app.bottomsheet.SheetValue
import app.bottomsheet.showBottomSheet

import app.callbacks.ComposeSlotLambda2

import app.events3.BaseViewModel

import app.telrono.ui.MapStateLambda

import app.ui3.AppTheme

import checks.ArgumentsChecker

import androidx.compose.runtime.*
import n4.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlin.Function1

class ScootersParkingRoute : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val container = o as ValueHolder<*>
        val renderer = o1 as ComponentRenderer
        val composer = o2 as Composer
        var changed = ArgumentsChecker.checkArgs(o3 as Number, container, "viewModelContainer", renderer, "\$unused\$var\$")
        // When bits 1 and 2 are both clear, bit 8 picks g or i to check the container. The result
        // records 4 if it changed or 2 if it did not.
        if ((changed and 6) == 0) {
            val containerChanged = if ((changed and 8) == 0) composer.g(container) else composer.i(container)
            changed = changed or (if (containerChanged) 4 else 2)
        }
        // 0x83 keeps bits 0, 1 and 7. Only the value 130 (bits 1 and 7 set, bit 0 clear) lets
        // composer.B() choose the R() path.
        if ((changed and 0x83) == 130 && composer.B()) {
            composer.R()
        } else {
            composer.X(-374955980)
            val invalid = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.g(container))
            var remembered = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // Re-read the presenter from the container when the container changed
            if (invalid || remembered === empty) {
                val value = container.value
                // Any container value that is not a LoadingPresenter, including null, throws
                // IllegalArgumentException before i0 stores anything.
                if (value !is LoadingPresenter) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                remembered = value
                composer.i0(remembered)
            }
            val presenter: BaseViewModel = remembered as LoadingPresenter
            composer.p(false)
            val state = androidx.compose.runtime.b_2.o(presenter.stateFlowReadOnly, composer, 0)
            composer.X(-374950515)
            var rememberedSheet = composer.L()
            // Unlike the presenter, the sheet state is created only when the slot is empty, so a
            // new container keeps the existing sheet value.
            if (rememberedSheet === empty) {
                rememberedSheet = androidx.compose.runtime.b_2.A(SheetValue.Open)
                composer.i0(rememberedSheet)
            }
            val sheetValue = rememberedSheet as MutableState<Any?>
            composer.p(false)
            // Both !! operators throw NullPointerException if the presenter lacks onExit or
            // exitHandler.
            val onExit = presenter.onExit!!
            val exitHandler = presenter.exitHandler!!
            val blazeColor = AppTheme.colorBlaze
            val noneColor = AppTheme.colorNone
            val sheetHeight = Dp(490f)
            composer.X(-374935404)
            var rememberedCallback = composer.L()
            // The callback is created once and receives the same sheetValue object that is later
            // passed to ComposeSlotLambda2.
            if (rememberedCallback === empty) {
                rememberedCallback = MapStateLambda(sheetValue, 23)
                composer.i0(rememberedCallback)
            }
            val sheetCallback = rememberedCallback as Function1<Any?, Any?>
            composer.p(false)
            showBottomSheet(
                "ScootersParkingScreen",
                onExit,
                exitHandler,
                blazeColor,
                noneColor,
                0.0f,
                false,
                false,
                true,
                sheetHeight,
                sheetCallback,
                n2.c_2.g(1157463691, ComposeSlotLambda2(presenter, state, sheetValue, 15), composer),
                composer,
                805306374,
                438,
                452
            )
        }
        return Unit
    }

    companion object {
        @JvmField
        val instance = ScootersParkingRoute()
    }
}
