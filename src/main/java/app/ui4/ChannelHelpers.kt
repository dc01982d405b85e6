/*
 * Takes a screen state and an intent callback and, unless the bit test on changed leads to
 * composer.R(), makes one call to d2.r5_2.a. That call gets two values built by n2.c_2.g from
 * ComponentContent and ComposableDispatcher, plus the note style from AppTheme. On either path it
 * then attaches a ScopeRestarter with the same arguments to the scope from composer.t().
 */
package app.ui4

import app.ui.ComposableDispatcher
import app.restart.ScopeRestarter
import app.screen.ScreenState
import app.ui.components.ComponentContent
import app.ui3.AppTheme
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.t
import androidx.compose.runtime.Composer
import kotlin.Function1

object ChannelHelpers {
    @JvmStatic
    fun ShowIntentContent(state: ScreenState, performIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composer.Z(-102426313)
        // The two checks add 4 or 2 and 32 or 16 to changed. Masked with 19, the sum equals 18
        // only when both checks gave the low bits and bit 1 of changed is clear: changed 0 with
        // both checks false gives 18. Only then is composer.B() consulted.
        if (((changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)) and 19) == 18 && composer.B()) {
            composer.R()
        } else {
            d2.r5_2.a(
                null,
                null,
                n2.c_2.g(23864658, ComponentContent(28, state, performIntent), composer),
                null,
                null,
                null,
                0,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                AppTheme.getStyleNote(),
                0L,
                n2.c_2.g(1138510265, ComposableDispatcher(9, state, performIntent), composer),
                composer,
                384,
                98299
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = ScopeRestarter(changed, 1, state, performIntent)
        }
    }
}
