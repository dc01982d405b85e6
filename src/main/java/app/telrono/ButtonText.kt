/*
 * Draws a row's text label in one of two forms picked by alignment: 0 uses labelWithLineHeight and
 * any other value uses label. Both read a color from the state returned by s0_2.a, built from
 * AppTheme.styleButton() when isWhite is true and from AppTheme.styleTitle() otherwise. Both use
 * the regular font for white and medium for the rest, at size 14.
 */
package app.telrono

import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ConfiguratorLoader
import app.pipeline2.g8_2
import j1.s0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.a
import y2.a
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class ButtonText(
    val text: String,
    val alignment: Int,
    val isWhite: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (alignment) {
            0 -> {
                // Both branches use the same gate. changed = 16 leaves composer.B() to decide,
                // while 0 or 17 draws the label at once; when the gate fails only composer.R() is
                // called.
                if ((changed and 17) != 16 || !composer.B()) {
                    labelWithLineHeight(
                        composer,
                        this
                    )
                } else {
                    composer.R()
                }
            }
            else -> {
                if ((changed and 17) != 16 || !composer.B()) {
                    label(
                        composer,
                        this
                    )
                } else {
                    composer.R()
                }
            }
        }
    }

    companion object {
        private fun labelWithLineHeight(
            composer: Composer,
            instance: ButtonText,
        ) {
            // The state value is cast to y2.q_2 and its field a is used as the text color, so a
            // value of any other type throws ClassCastException.
            val colorState: State<*> = s0_2.a(
                if (instance.isWhite) AppTheme.styleButton()
                else AppTheme.styleTitle(), null, "", composer, 384, 10
            )
            val fontFamily = if (instance.isWhite) FontFamilies.regular else FontFamilies.medium
            // Differs from label only in passing packInt(16) where label passes 0L, and in the
            // last three int arguments. Text, size 14, spacing 0, 2, false and 1 are the same in
            // both.
            g8_2.b(
                instance.text,
                null,
                (colorState.value as y2.q_2).a,
                ConfiguratorLoader.packInt(14),
                null,
                null,
                fontFamily,
                ConfiguratorLoader.packInt(0),
                null,
                null,
                ConfiguratorLoader.packInt(16),
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                12585984,
                3126,
                119602
            )
        }

        private fun label(
            composer: Composer,
            instance: ButtonText,
        ) {
            val colorState: State<*> = s0_2.a(
                if (instance.isWhite) AppTheme.styleButton()
                else AppTheme.styleTitle(), null, null, composer, 0, 14
            )
            val fontFamily = if (instance.isWhite) FontFamilies.regular else FontFamilies.medium
            g8_2.b(
                instance.text,
                null,
                (colorState.value as y2.q_2).a,
                ConfiguratorLoader.packInt(14),
                null,
                null,
                fontFamily,
                ConfiguratorLoader.packInt(0),
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                composer,
                12585984,
                3120,
                120626
            )
        }
    }
}
