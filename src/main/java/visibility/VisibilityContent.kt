/*
 * Renders BonusSection with the modifier c_2.o(Modifier, 40f, 4f) and an IntentHandler. The
 * handler comes from composer.L(). Only when L returns k_2.a is a new ActionDispatchLambda(13)
 * built and passed to composer.i0. Otherwise L's result is used as is, and it must be an
 * IntentHandler or the cast throws.
 */
package visibility

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.L
import androidx.compose.runtime.X
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.k_2
import app.compose.webview.ActionDispatchLambda
import app.functions.ComposeFunction3
import app.functions.IntentHandler
import app.ui4.BonusSection
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object VisibilityContent : ComposeFunction3 {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        val modifier = c_2.o(Modifier, 40f, 4f)

        composer.X(1977911203)
        val intentHandler = composer.L().run {
            if (this === k_2.a) {
                ActionDispatchLambda(13).also { composer.i0(it) }
            } else this
        } as IntentHandler
        composer.p(false)

        BonusSection.render(54, composer, modifier, intentHandler)
        return Unit
    }
}
