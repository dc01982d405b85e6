/*
 * Supplies the content of an AnimatedVisibilityScope block as a ClickableIcon whose ClickAction is
 * a TariffClickAction built from dependencies and onAction. Mode 0 builds it with 2; any other
 * mode, for example 1 or 7, builds it with 3. Each branch reads a stored value with L. It makes a
 * new action and hands it to i0 only when g reports true for either input or the stored value
 * equals k_2.a. Otherwise the stored object is cast and reused.
 */
package app.comments

import androidx.compose.runtime.*
import androidx.compose.runtime.k_2
import app.functions.ClickAction
import app.functions.ComposeFunction3
import app.functions.IntentHandler
import app.model2.Tariff
import app.ui4.ClickableIcon
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

class AnimatedVisibilityContent(
    val dependencies: Tariff,
    val onAction: IntentHandler,
    val mode: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                composer.X(1736204835)
                // Boolean or does not short-circuit, so g runs for both dependencies and onAction
                // on every pass.
                val changed001 = composer.g(dependencies) or composer.g(onAction)
                var rememberedValue = composer.L()
                if (changed001 || rememberedValue == k_2.a) {
                    rememberedValue = TariffClickAction(dependencies, onAction, 2)
                    composer.i0(rememberedValue)
                }
                val click = rememberedValue as ClickAction
                composer.p(false)
                ClickableIcon(click, composer, 0)
            }
            else -> {
                composer.X(926640468)
                val changed004 = composer.g(dependencies) or composer.g(onAction)
                var rememberedValue2 = composer.L()
                if (changed004 || rememberedValue2 == k_2.a) {
                    rememberedValue2 = TariffClickAction(dependencies, onAction, 3)
                    composer.i0(rememberedValue2)
                }
                val click2 = rememberedValue2 as ClickAction
                composer.p(false)
                ClickableIcon(click2, composer, 0)
            }
        }
    }
}
