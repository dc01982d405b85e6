/*
 * Draws the ic_next icon with a fixed content description and the given tint, turned by the
 * current value of the rotation state.
 */
package tariffs

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import app.ui4.PainterResources
import kz.taksiregion.client.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class ExpandIcon(
    val tint: Long,
    val rotation: State<Float>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Drawing is skipped only when changed & 0x11 is 0x10 and composer.B() is true; changed =
        // 0x11 always draws.
        if ((changed and 0x11) == 0x10 && composer.B()) {
            composer.R()
        } else {
            val modifier: Modifier = r2.n_2.a
            val rotationValue = rotation.value
            // Only add a graphics layer when the icon is actually rotated
            val iconModifier: Modifier =
                if (rotationValue != 0.0f) {
                    // A non-zero angle, for example 90f, goes in as the fifth argument of a_2.b on
                    // the base modifier. At exactly 0f the base modifier is used unchanged.
                    androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, rotationValue, null, 130815)
                } else {
                    modifier
                }

            d2.u3_2.a(
                PainterResources.painter(R.drawable.ic_next, composer),
                "Open/close tariff",
                iconModifier,
                tint,
                composer,
                48,
                0,
            )
        }
    }
}
