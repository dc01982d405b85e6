/*
 * Renders an error state as a composable lambda: an icon, a title, an optional subtitle and an
 * action button stacked in one column node. The constructor fields carry all of the content, and
 * variant chooses between drawing the column directly and placing it inside a card. The card path
 * draws nothing itself. It builds a second instance with the same fields and variant 0, and passes
 * that to e2_2.k as the card content, so the column layout is defined only once. Each path emits
 * its content only when the check on the passed int and composer.B() allows it, and calls
 * composer.R() otherwise.
 */
package app.address2

import b4.o0

import app.ui3.TopBarStyles
import app.ui3.AppTheme
import app.ui3.FontFamilies

import app.pipeline2.e2_2
import app.pipeline2.i5_2

import app.ui4.wc_2
import app.ui4.wf_2

import kotlin.Unit

import r1.s_2

import y1.v0_2

import modifiers.AlignModifiers
import nodes.KeyHashUpdater
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.a
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * Fields are never changed after construction; the card path copies all of them into the variant 0
 * instance, and onAction, subtitle and actionLabel also go to ActionButton.
 */
class ErrorStateContent(
    val icon: Painter,
    val bottomPadding: Float,
    val height: Float,
    val title: String,
    val subtitle: String,
    val onAction: () -> Unit,
    val actionLabel: String,
    val variant: Int,
) : (Composer, Int) -> Unit {

    // Variant 0 draws the column content; any other variant wraps that content in a card.
    override fun invoke(composer: Composer, i: Int): Unit {
        when (variant) {
            0 -> {
                val localComposer = composer
                val i2 = i
                // Content is emitted unless (i2 and 3) equals 2 and composer.B() returns true; for
                // example i2 = 6 gives 2, so B() decides, while i2 = 5 gives 1 and emission
                // happens without calling B(), because || short-circuits.
                if ((i2 and 0x3 != 0x2) || !localComposer.B()) {
                    val modifier = r2.n_2.a
                    // Emit the column node with its measure policy, composition locals and modifier
                    val measurePolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    // When composer.O is true the node is created through composer.l(nodeFactory),
                    // otherwise composer.l0() is called; the same flag also forces the key hash
                    // write below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    // The key hash is written only when O is set or composer.L() differs from
                    // compoundKeyHash, so an unchanged hash is not rewritten.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        KeyHashUpdater.update(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // startPadding is used for both horizontal sides of the icon, and topPadding
                    // is reused below as the subtitle's bottom spacing, so changing it moves both.
                    val startPadding = 8f
                    val topPadding = 20f
                    // The icon is sized by height, padded 8 on each side, 20 on top and
                    // bottomPadding below, then aligned inside the column with r2.c_2.n.
                    wc_2.b(
                        icon,
                        null,
                        AlignModifiers.align(
                            r2.c_2.n,
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.n(
                                    modifier,
                                    startPadding,
                                    topPadding,
                                    startPadding,
                                    bottomPadding,
                                ),
                                height,
                            ),
                        ),
                        null, null, 0.0f, null, composer, 0x30, 0x78,
                    )
                    // The title fills the width with 34 units of horizontal inset, while the
                    // subtitle uses 25, so body text runs slightly wider than the heading.
                    val titleModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        34f, 0.0f, 34f, 0.0f, 10,
                    )
                    val headerProps = wf_2.c(18)
                    val titleStyle = o0(
                        AppTheme.textColor(),
                        headerProps, null, null,
                        FontFamilies.title,
                        0L, null, 3, 0L, 0,
                        0xFF7FDC,
                    )
                    v0_2.c(
                        title, titleModifier, titleStyle, null, 2, false, 10, 0, null, composer, 0x186030, 0x3a8,
                    )
                    composer.X(-2121633086)
                    // An empty subtitle skips the body text entirely, so the action follows the
                    // title without the 20-unit gap that the body's bottom padding would add.
                    if (subtitle.isNotEmpty()) {
                        val bodyModifier = androidx.compose.foundation.layout.b_2.n(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            25f, 5f, 25f, topPadding,
                        )
                        val bodyProps = wf_2.c(16)
                        val bodyStyle = o0(
                            AppTheme.textColor(),
                            bodyProps, null, null,
                            FontFamilies.body,
                            0L, null, 3, wf_2.c(22), 0,
                            0xFD7FDC,
                        )
                        v0_2.c(
                            subtitle, bodyModifier, bodyStyle, null, 2, false, 6, 0, null, composer, 0x186000, 0x3a8,
                        )
                    }
                    composer.p(false)
                    // tapTargetSize is derived from TopBarStyles.actionStyle and passed to b_2.a
                    // together with the ActionButton content, which also receives the subtitle.
                    val tapTargetSize = i5_2.a.a(TopBarStyles.actionStyle)
                    androidx.compose.runtime.b_2.a(
                        tapTargetSize,
                        n2.c_2.g(
                            1204924457,
                            ActionButton(onAction, subtitle, actionLabel, 0),
                            composer,
                        ),
                        composer,
                        0x38,
                    )
                    composer.p(true)
                } else {
                    localComposer.R()
                }
            }
            else -> {
                // This is the same emission check as variant 0, made before the card is built;
                // when the check fails, composer.R() is called instead.
                if ((i and 0x3 != 0x2) || !composer.B()) {
                    val shape = x1.f_2.a(10)
                    val cardModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0f),
                        16f, 0.0f, 2,
                    )
                    // The card content is a new variant 0 instance with identical fields, so the
                    // card path nests exactly one level and does not recurse further.
                    e2_2.k(
                        cardModifier, shape, 0L, 0L, null, 0.0f,
                        n2.c_2.g(
                            239405043,
                            ErrorStateContent(icon, bottomPadding, height, title, subtitle, onAction, actionLabel, 0),
                            composer,
                        ),
                        composer, 1572870, 60,
                    )
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
