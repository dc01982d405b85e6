/*
 * Composes a screen from a BonusesScreenState and an IntentHandler. A back ClickAction built from
 * the handler goes to jf_2.a. Then r5_2.a receives a top bar from TopBarContents and a body from
 * ScreenContents, and both of these are built from the same handler. After either branch, a
 * StateIntentUpdateScopes holding the inputs is attached to whatever composer.t() returns.
 */
package app.bonuses3

import actions.IntentActions
import app.bonuses6.BonusesScreenState
import app.ui3.AppTheme
import app.pipeline2.r5_2
import app.ui4.jf_2
import app.ui4.uc_2
import handlers.ClickAction
import handlers.IntentHandler
import r2.n_2
import scopes.StateIntentUpdateScopes
import screens.ScreenContents
import topbars.TopBarContents
import y2.g0_2

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import y2.g
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

object ContentScreens {
    @JvmStatic
    fun StateIntentContent(
        state: BonusesScreenState,
        intent: IntentHandler,
        composer: Composer,
        changed: Int,
    ) {
        composer.Z(-406751771)
        // The flags are changed, plus 4 or 2 for state and 32 or 16 for intent. For example,
        // changed 0 with both checks false gives 2 or 16 = 18.
        val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(intent)) 32 else 16)
        // 18 masked with 0x13 stays 18, so this branch needs both checks false and bit 0 of
        // changed clear.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            composer.X(1099616548)
            val intentChanged = (dirty and 0x70) == 32
            // Back action is remembered and only recreated when the intent handler changes
            var remembered = composer.L()
            if (intentChanged || remembered === androidx.compose.runtime.k_2.a) {
                remembered = IntentActions(9, intent)
                composer.i0(remembered)
            }
            // The cast holds only if IntentActions is a ClickAction.
            val backAction = remembered as ClickAction
            composer.p(false)
            jf_2.a(0, 1, composer, backAction, false)
            val modifier = uc_2.g(
                androidx.compose.foundation.a_2.b(n_2.a, AppTheme.style80, g0_2.a),
                0.0f,
                0.0f,
                0.0f,
                15
            )
            val backgroundColor = AppTheme.style80
            r5_2.a(
                modifier, null, n2.c_2.g(786569216, TopBarContents(6, intent), composer), null, null, null, 0, false, null, 0.0f,
                0L, 0L, 0L, backgroundColor, 0L, n2.c_2.g(-86119833, ScreenContents(7, state, intent), composer), composer, 384, 98298
            )
        }
        val scope = composer.t()
        if (scope != null) {
            // The incoming changed value is stored here, not dirty, whichever branch ran.
            scope.d = StateIntentUpdateScopes(state, intent, changed, 28)
        }
    }
}
