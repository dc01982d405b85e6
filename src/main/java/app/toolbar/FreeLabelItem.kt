/*
 * Renders a lazy list row as a bookingInfoCard with no icon, label or cost, passing true as its
 * fourth argument along with the caption and onClick. Both variant branches make the identical
 * call, so variant does not change the output. Each branch draws nothing more only when changed &
 * 0x11 equals 0x10 and composer.B() returns true.
 */
package app.toolbar

import androidx.compose.runtime.*
import app.ui5.bookingInfoCard
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class FreeLabelItem(
    val variant: Int,
    val caption: String,
    val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 0x10 && composer.B()) {
                    composer.R()
                } else {
                    bookingInfoCard(
                        null, null, null, true, false, onClick, caption,
                        "Бесплатно", composer, 3072, 23,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 0x10 && composer.B()) {
                    composer.R()
                } else {
                    bookingInfoCard(
                        null, null, null, true, false, onClick, caption,
                        "Бесплатно", composer, 3072, 23,
                    )
                }
            }
        }
    }
}
