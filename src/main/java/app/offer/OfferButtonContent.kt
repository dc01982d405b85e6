/*
 * Renders the label of the reject or accept offer button as a composable lambda that takes a row
 * scope, a composer and a change mask. The two shared instances in the companion differ only by
 * kind: 0 selects the reject_offer string, and any other value selects accept_offer. Both branches
 * draw the same Button style: text size 16, medium font, letter spacing 1, one line and overflow
 * mode 2.
 */
package app.offer

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import app.pipeline2.Button
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.packInt
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class OfferButtonContent : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                // Masking with 17 keeps bits 1 and 16, so only a mask like 16 (not 17 or 0) can
                // lead to the R path. It is taken only when composer.B() also returns true, and
                // then no button is drawn.
                if ((changed and 17) == 16 && composer.B()) {
                    composer.R()
                } else {
                    Button(
                        text = AppResources.getString2(
                            id = R.string.reject_offer,
                            composer = composer
                        ),
                        textSizeSp = 16.packInt(),
                        fontFamilyType = FontFamilies.medium,
                        letterSpacing = 1.packInt(),
                        overflow = 2,
                        maxLines = 1,
                        composer = composer
                    )
                }
            }

            else -> {
                if ((changed and 17) == 16 && composer.B()) {
                    composer.R()
                } else {
                    Button(
                        text = AppResources.getString2(
                            id = R.string.accept_offer,
                            composer = composer
                        ),
                        textSizeSp = 16.packInt(),
                        fontFamilyType = FontFamilies.medium,
                        letterSpacing = 1.packInt(),
                        overflow = 2,
                        maxLines = 1,
                        composer = composer
                    )
                }
            }
        }
    }

    companion object {
        val reject = OfferButtonContent(kind = 0)
        val accept = OfferButtonContent(kind = 1)
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * This value is fixed at construction and picks the branch on every invoke.
     */
    val kind: Int
}
