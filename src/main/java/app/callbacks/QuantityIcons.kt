/*
 * Supplies two row-scoped composable lambdas, shared as the DECREASE and INCREASE singletons, that
 * show the remove icon described as "Decrease" or the add icon described as "Increase", chosen by
 * kind.
 */
package app.callbacks

import androidx.compose.runtime.*
import functions.ComposeFunction3
import app.ui4.ComposeUtils2
import icons.IconComposable
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class QuantityIcons(
    @JvmField val kind: Int
) : ComposeFunction3 {
    companion object {
        /** kind = 0 */
        @JvmField
        val DECREASE = QuantityIcons(0)

        /** kind = 1 */
        @JvmField
        val INCREASE = QuantityIcons(1)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                scope as RowScope
                composer as Composer
                val flags = (changed as Number).toInt()
                // The icon is skipped through composer.R only when flags and 0x11 equals 16 and
                // composer.B returns true; flags 16 gives 16 and may skip, while flags 17 gives 17
                // and always draws.
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    IconComposable.show(ComposeUtils2.painterResource(R.drawable.ic_remove, composer), "Decrease", null, 0L, composer, 48, 12)
                }
            }
            else -> {
                scope as RowScope
                composer as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    IconComposable.show(ComposeUtils2.painterResource(R.drawable.ic_add, composer), "Increase", null, 0L, composer, 48, 12)
                }
            }
        }
        return Unit
    }
}
