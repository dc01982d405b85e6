/*
 * Holds three composable bodies behind one Function2 over a Composer and change flags, and the
 * mode picks which one runs. Mode 0 passes the ic_arrow_back drawable with the description "back"
 * to wc_2.c. Mode 1 builds a layout node whose child text is the referral_registration_scan_qr
 * string. Any other mode repeats mode 0 with ic_flashlamp and "flashlight". The companion keeps
 * one shared instance per mode, and every branch uses the same guard on the change flags.
 */
package app.scanner.ui

import theme.AppColors
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.yd_2
import app.ui4.zd_2
import kz.taksiregion.client.R
import q3.h_2
import q3.i
import q3.j_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/**
 * The mode is fixed at construction; 0 and 1 select their own branches and every other value falls
 * through to the flashlight branch.
 */
class ScannerUiContent(val mode: Int) : Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val backIcon = ScannerUiContent(0)
        @JvmField
        val referralQrText = ScannerUiContent(1)
        @JvmField
        val flashlightIcon = ScannerUiContent(2)
    }

    /**
     * Only the low two bits of changed are inspected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The body runs unless (changed and 3) equals 2 and composer.B() returns true; for
                // example changed = 0 always runs it, while changed = 6 gives 2 and then depends
                // on B().
                if ((changed and 3) != 2 || !composer.B()) {
                    wc_2.c(
                        zd_2.d(R.drawable.ic_arrow_back, composer, 6), "back", null, null, null,
                        composer, 48, 124
                    )
                } else {
                    // Only this call runs when the guard above skips the body.
                    composer.R()
                }
            }

            1 -> {
                if ((changed and 3) != 2 || !composer.B()) {
                    // Layout node filling the available space that hosts the scan hint text
                    val modifier = r2.n_2.a
                    val fillElement: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy: MeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                    // This hash is read before the node work starts and compared again after the
                    // measure policy and local map are set.
                    val compositeKeyHash = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materializedModifier: Modifier = r2.a_2.c(composer, fillElement)
                    val constructor: i = j_2.b
                    composer.b0()
                    // When composer.O is true the node comes from the constructor j_2.b; otherwise
                    // composer.l0() is called instead.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    // The measure policy, local map and materialized modifier are each passed to
                    // b_2.E with their own j_2 setter.
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, j_2.f)
                    val setCompositeKeyHash: h_2 = j_2.j
                    // The key hash is written only when composer.O is true or composer.L() differs
                    // from the hash read earlier.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, j_2.d)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    // The text colour, a size of 16 through wf_2.c and the medium font family are
                    // read on every run of this branch.
                    val textColor = AppColors.textColor().value.toLong()
                    val fontSize = wf_2.c(16)
                    val fontFamily: FontFamily = FontFamilies.medium
                    // Only the string, the positioned modifier, the colour, the size and the font
                    // family vary; the other arguments are fixed literals.
                    g8_2.b(
                        yd_2.c(R.string.referral_registration_scan_qr, composer),
                        boxScope.a(modifier, r2.c_2.e), textColor, fontSize, null,
                        null, fontFamily, 0L, null, m4.k_2(3), 0L, 2, false, 1, 0, null, null, composer,
                        3072, 3120, 120240
                    )
                    // This is the branch's last call, after the text is emitted.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }

            else -> {
                // This has the same guard and call shape as mode 0, with the flashlight drawable
                // and description.
                if ((changed and 3) != 2 || !composer.B()) {
                    wc_2.c(
                        zd_2.d(R.drawable.ic_flashlamp, composer, 6), "flashlight", null, null, null,
                        composer, 48, 124
                    )
                } else {
                    composer.R()
                }
            }
        }
    }
}
