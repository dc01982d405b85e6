/*
 * Draws the icon inside a quantity stepper button. Kind 0 shows the remove icon labelled
 * "Decrease", and any other kind shows the add icon labelled "Increase". The companion holds two
 * shared instances, and primaryContent and secondaryContent point to the same objects for Java
 * readers.
 */
package app.quantity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.pipeline2.Icon
import app.ui4.ComposeUtils2
import kz.taksiregion.client.R

class QuantityButtonContent(private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the composer is skipping and the changed flags pass the mask test, nothing
                // is drawn and the group is skipped, so the previous icon stays.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                } else {
                    Icon(ComposeUtils2.painterResource(R.drawable.ic_remove, composer), "Decrease", null, 0L, composer, 48, 12)
                }
            }
            else -> {
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                } else {
                    Icon(ComposeUtils2.painterResource(R.drawable.ic_add, composer), "Increase", null, 0L, composer, 48, 12)
                }
            }
        }
    }

    companion object {
        /**
         * Kind 0 selects the decrease branch, and kind 1 falls into the else branch.
         */
        val decreaseButton: QuantityButtonContent = QuantityButtonContent(0)
        val increaseButton: QuantityButtonContent = QuantityButtonContent(1)

        /** The same two buttons under the names the Java style holders read as fields. */
        @JvmField val primaryContent: QuantityButtonContent = decreaseButton
        @JvmField val secondaryContent: QuantityButtonContent = increaseButton
    }
}
