/*
 * Fills a row's animated price slot. When priceVisibilityState is true, it draws g5_2.a with the
 * content colour and 2f, sized through c_2.n with 24f. When false, it shows text in a 16 sp
 * main-font style. Both branches align their modifier through scope.a with r2.c_2.k and read the
 * colour from contentColor at call time.
 */
package tariffs

import y2.a
import androidx.compose.runtime.X
import androidx.compose.runtime.k
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import app.ui3.FontFamilies
import app.ui4.ComposeUtils2
import app.ui4.HaggleScreens
import b4.o0
import app.pipeline2.g5_2
import r2.n_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class TariffPriceContent(
    val scope: RowScope,
    val text: String,
    val contentColor: State<y2.q_2>,
) : (AnimatedContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, priceVisibilityState: Boolean, composer: Composer, changed: Int) {
        val alignment = r2.c_2.k
        val modifier = n_2.a
        if (priceVisibilityState) {
            // Each branch uses its own X key and ends with p(false); keep that pair intact when
            // editing either branch.
            composer.X(1068107171)
            g5_2.a(
                androidx.compose.foundation.layout.c_2.n(scope.a(alignment, modifier), 24f),
                contentColor.value.a,
                2f,
                0L,
                0,
                composer,
                384,
                24,
            )
            composer.p(false)
        } else {
            composer.X(1068548518)
            // Text modifier adds b_2.m with 16f, then c_2.q with 200f, on top of the aligned base.
            val textModifier = androidx.compose.foundation.layout.c_2.q(
                androidx.compose.foundation.layout.b_2.m(scope.a(alignment, modifier), 16f, 0.0f, 2),
                200f,
            )
            val priceColor = contentColor.value.a
            val fontSize = ComposeUtils2.sp(16)
            val fontFamily = FontFamilies.main
            val letterSpacing = ComposeUtils2.sp(0)
            // The style sets the 16 sp size, the main font family, zero letter spacing and 3;
            // every other argument is left at zero or null.
            val style = o0(0L, fontSize, null, null, fontFamily, letterSpacing, null, 3, 0L, 0, 16744285)
            HaggleScreens.showLabeledText(textModifier, text, priceColor, 3, style, 0L, false, 2, composer, 12582912, 96)
            composer.p(false)
        }
    }
}
