/*
 * Provides three shared composable bodies selected by kind: an EmptyState, a 16.0f spacer, and an
 * empty-folder image above a message saying there are no similar offers. Each body ignores its
 * first argument and reads the Composer and changed mask from the other two. It skips to the group
 * end when the mask's 0x11 bits equal 16 and the composer is skipping.
 */
package app.ui.scroll

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.R
import androidx.compose.runtime.f
import androidx.compose.runtime.q
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import ui.layout.Spacers as LayoutSpacer
import app.pipeline2.TextLabel as Text
import text.TextStyleSpec
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ConfiguratorLoader
import app.ui4.wc_2
import app.ui4.painterResource
import app.ui5.EmptyState
import kz.taksiregion.client.R
import androidx.compose.ui.Modifier

/**
 * Kinds 0 and 1 select the EmptyState and spacer bodies; every other value renders the image and
 * message.
 */
class OffersEmptyItems(val kind: Int) :
    Function3<Any, Any, Any, Unit> {

    /**
     * EMPTY_FOLDER_ITEM renders EmptyState, while EMPTY_STATE_ITEM, with kind 2, renders the
     * folder image and text.
     */
    companion object {
        @JvmField
        val EMPTY_FOLDER_ITEM = OffersEmptyItems(0)

        @JvmField
        val SPACER_ITEM = OffersEmptyItems(1)

        @JvmField
        val EMPTY_STATE_ITEM = OffersEmptyItems(2)
    }

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (changed and 0x11 != 16 || !composer.skipping) {
                    // EmptyState gets null as its first argument and a changed mask of 0.
                    EmptyState(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (changed and 0x11 != 16 || !composer.skipping) {
                    // The spacer's modifier is Modifier passed through c_2.f with 16.0f.
                    LayoutSpacer.spacer(
                        composer,
                        c_2.f(Modifier, 16.0f),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Here the skip test is written as an early return, the exact negation of the
                // condition the other kinds use to run their body.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val painter = painterResource(R.drawable.ic_empty_folder, composer)
                val modifier = Modifier
                // The image has a null second argument, and its modifier applies 92.0f through
                // c_2.f and then 105.0f through c_2.q.
                wc_2.b(
                    painter,
                    null,
                    c_2.q(c_2.f(modifier, 92.0f), 105.0f),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    432,
                    120,
                )
                // Unlike the offers label, the line height of 24 exceeds the font size of 16, and
                // the regular family with the small-style colour is used.
                val fontSize = ConfiguratorLoader.packInt(16)
                val lineHeight = ConfiguratorLoader.packInt(24)
                val fontFamily = FontFamilies.regular
                val color = AppTheme.getStyleSmall()
                val style = TextStyleSpec(
                    color, fontSize, null, null, fontFamily, 0L, null, 3, lineHeight, 0, 16613340,
                )
                // The same Modifier is reused for the message, with 16.0f in the second position
                // of b_2.o.
                Text(
                    "Нет похожих предложений",
                    b_2.o(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    54,
                    0,
                    65532,
                )
            }
        }
    }
}
