/*
 * Holds three shared composable bodies chosen by variant. Variants 0 and 1 draw an icon inside a
 * RowScope, ic_remove described as "Decrease" and ic_add described as "Increase". Any other
 * variant treats the value as an AnimatedContentScope and draws OverlayContent.overlay with a
 * remembered SelectorCallbacks(12). The companion object exposes one instance for each of variants
 * 0, 1 and 2.
 */
package app.ui

import callbacks.SelectorCallbacks
import app.pipeline2.u3_2
import app.ui4.OverlayContent
import app.ui4.wd_2
import kz.taksiregion.client.R
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

class QuantityIcon(variant: Int) : (Any?, Any?, Any?) -> Any? {
    @JvmField val variant: Int = variant

    override fun invoke(value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                value as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // When changed masked with 0x11 equals 16 and composer.B() is true, only
                // composer.R() runs and no icon is drawn. For example, 16 skips, while 17 and 0
                // draw.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    u3_2.a(wd_2.c(R.drawable.ic_remove, composer), "Decrease", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            1 -> {
                value as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    u3_2.a(wd_2.c(R.drawable.ic_add, composer), "Increase", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            else -> {
                // Another scope type throws here. This branch has no flag test, so it draws on
                // every call.
                value as AnimatedContentScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val fillMaxSize: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
                composer.X(1785597996)
                var remembered = composer.L()
                // No change keys are checked, so SelectorCallbacks(12) is created only when the
                // slot holds the k_2.a sentinel and is reused afterwards.
                if (remembered == androidx.compose.runtime.k_2.a) {
                    remembered = SelectorCallbacks(12)
                    composer.i0(remembered)
                }
                val callback = remembered as Function1<*, *>
                composer.p(false)
                OverlayContent.overlay(54, composer, fillMaxSize, callback)
                return Unit
            }
        }
    }

    companion object {
        @JvmField val decreaseIcon = QuantityIcon(0)
        @JvmField val increaseIcon = QuantityIcon(1)
        @JvmField val overlayContent = QuantityIcon(2)
    }
}
