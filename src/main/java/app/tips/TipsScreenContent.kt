/*
 * Shows a TipsScreenViewModel's content in a bottom sheet tagged "TipsScreen". invoke takes a
 * value holder, a renderer, the Composer and flag bits, and pulls the view model out of the
 * holder. It turns the view model's stateFlow into a State and hands both to the sheet's content
 * lambda, along with the view model's onExit and exitHandler.
 */
package app.tips

import androidx.compose.runtime.k_2

import app.animation4.ComposeScreenLambda

import app.bottomsheet.showBottomSheet

import tipsscreen.TipsScreenViewModel

import app.runtime.ComposableLambdaFactory

import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

import callbacks.ClickAction
import callbacks.ComposableFunction

import arguments.ArgumentsChecker

import app.events3.BaseViewModel

import flows.ExitHandler
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object TipsScreenContent : ComposableFunction {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModelContainer = p0 as ValueHolder<*>
        val screenContext = p1 as ComponentRenderer
        val composer = p2 as Composer
        var dirty = ArgumentsChecker.checkedFlags(p3 as Number, viewModelContainer, "viewModelContainer", screenContext, "\$unused\$var\$")
        // When bits 1 and 2 of dirty are both clear, they are filled in: 4 if the check on
        // viewModelContainer returns true, 2 otherwise. The check uses g when bit 3 is clear and i
        // when it is set.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (if (dirty and 8 == 0) composer.g(viewModelContainer) else composer.i(viewModelContainer)) 4 else 2)
        }
        // Mask 131 covers bits 0, 1 and 7. Only the pattern 130 (bits 1 and 7 set, bit 0 clear),
        // together with composer.B() returning true, leads to composer.R() instead of the body.
        if (dirty and 131 == 130 && composer.B()) {
            composer.R()
        } else {
            composer.X(1663555933)
            val result = if (dirty and 14 != 4 && (dirty and 8 == 0 || !composer.g(viewModelContainer))) 0 else 1
            var result2 = composer.L()
            if (result != 0 || result2 === k_2.a) {
                val value = viewModelContainer.value
                // A holder value of any other type, or null, stops here with
                // IllegalArgumentException.
                if (value !is TipsScreenViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                result2 = value
                composer.i0(result2)
            }
            val result4: BaseViewModel = result2 as TipsScreenViewModel
            composer.p(false)
            val result9: androidx.compose.runtime.State<*> = androidx.compose.runtime.b_2.o(result4.stateFlow, composer, 0)
            // Both !! calls throw NullPointerException if onExit or exitHandler is null, before
            // any sheet is shown.
            val onExit: ClickAction = result4.onExit!!
            val exitHandler: ExitHandler = result4.exitHandler!!
            showBottomSheet(
                "TipsScreen",
                onExit,
                exitHandler,
                0L,
                0L,
                0.0f,
                false,
                false,
                false,
                null,
                null,
                ComposableLambdaFactory.create(
                    -1055919641,
                    ComposeScreenLambda(24, result4, result9),
                    composer
                ),
                composer,
                6,
                384,
                4084
            )
        }
        return Unit
    }
}
