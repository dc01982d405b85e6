/*
 * Supplies three composable bodies chosen by caseIndex, each running one fixed sequence on the
 * Composer taken from arg2: read composer.P and composer.m(), combine a modifier with r2.a_2.c,
 * call composer.b0(), then composer.l(factory) or composer.l0() depending on composer.O, write the
 * measure policy, local map and modifier with b_2.E, and end with composer.p(true). Case 0 shows a
 * StatusBanner for content as a BannerMessage, case 1 shows two map buttons that call content as a
 * Function1, and any other index shows d2.g5_2.a over an overlay colour. The type content must
 * have follows caseIndex, and a mismatch throws ClassCastException.
 */
package app.comments

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import app.ui3.ThemeColors
import fenralia.ComposerOutline
import app.ui4.MapControlButtonKt
import app.ui4.MapIconButtonKt
import app.ui4.SheetModifiersKt
import app.ui5.StatusBannerKt
import kotlin.jvm.internal.Ref
import kz.taksiregion.client.R
import map.LoadingState
import empty.ActionLambda
import app.scroll.BannerMessage
import androidx.compose.runtime.Composer

/** Composable content of several panels shown in a Box, selected by [caseIndex]. */
class AnimatedContentLambda(
    private val padding: Float,
    private val caseIndex: Int,
    private val content: Any?,
) : Function3<Any?, Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any = when (caseIndex) {
        // arg1 and arg3 are never read in this branch.
        0 -> {
            val composer = arg2 as Composer
            val modifier = r2.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val measurePolicy = r1.n_2.d(r2.c_2.a, false)
            // The hash is read before composer.b0(), and the check below compares composer.L()
            // against this earlier value; updateCompositeKeyHash runs when composer.O is true or
            // the two differ.
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, fillWidth)
            val factory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
            val setCompositeKeyHash = q3.j_2.j
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposerOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val textColor = ThemeColors.contentColor()
            val backgroundColor = ThemeColors.surfaceColor()
            val horizontal = 16f
            val vertical = 8f
            // Built inside out: padding of 16 horizontal and 8 vertical on the base modifier, then
            // boxScope.a with r2.c_2.e, and sheetOffset by padding last, so the offset receives
            // the already padded and aligned modifier rather than fillWidth.
            val bannerModifier = SheetModifiersKt.sheetOffset(
                boxScope.a(
                    androidx.compose.foundation.layout.b_2.n(modifier, horizontal, vertical, horizontal, vertical),
                    r2.c_2.e
                ),
                padding
            )
            StatusBannerKt.StatusBanner(
                content as BannerMessage,
                bannerModifier,
                0,
                null,
                textColor,
                backgroundColor,
                6,
                0.0f,
                0.0f,
                null,
                composer,
                1572864
            )
            composer.p(true)
            Unit
        }

        1 -> {
            val composer = arg2 as Composer
            val it_0 = (arg3 as Number).toInt()
            // arg3 is masked with 0x11, which keeps bits 0 and 4. For 16 the masked value is 16,
            // and if composer.B() also returns true only composer.R() runs and nothing is placed.
            // For 17 or 0 the masked value differs, so the full body runs, and because &&
            // short-circuits, composer.B() is not even called.
            if ((it_0 and 0x11) == 16 && composer.B()) {
                composer.R()
            } else {
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = r1.n_2.d(r2.c_2.a, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = r2.a_2.c(composer, fillMaxSize)
                val factory = q3.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                val setCompositeKeyHash = q3.j_2.j
                if (composer.O || composer.L() != compositeKeyHash) {
                    ComposerOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                // Each click lambda is cached between a composer.X and composer.p(false) pair: the
                // value from composer.L() is reused unless composer.g(onAction) returns true or
                // the value is the k_2.a object itself (=== identity), in which case a new
                // ActionLambda is built and stored with composer.i0.
                composer.X(970535343)
                val onAction = content as Function1<*, *>
                val firstChanged = composer.g(onAction)
                var firstClick = composer.L()
                val empty = androidx.compose.runtime.k_2.a
                if (firstChanged || firstClick === empty) {
                    firstClick = ActionLambda(15, onAction)
                    composer.i0(firstClick)
                }
                val onFirstClick = firstClick as Function0<Unit>
                composer.p(false)
                // Both buttons wrap the same onAction; the first gets ActionLambda index 15 and
                // the second index 16, each cached under its own X key.
                MapControlButtonKt.MapControlButton(0, padding, onFirstClick, composer, 438)
                composer.X(970545473)
                val secondChanged = composer.g(onAction)
                var secondClick = composer.L()
                if (secondChanged || secondClick === empty) {
                    secondClick = ActionLambda(16, onAction)
                    composer.i0(secondClick)
                }
                val onSecondClick = secondClick as Function0<Unit>
                composer.p(false)
                MapIconButtonKt.MapIconButton(true, R.drawable.ic_route, padding, onSecondClick, composer, 54)
                // This composer.p(true) sits inside the else branch together with composer.b0(),
                // so the skip path through composer.R() runs neither of them.
                composer.p(true)
            }
            Unit
        }

        else -> {
            val composer = arg2 as Composer
            val modifier = r2.n_2.a
            val overlayModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c,
                ThemeColors.overlayColor(),
                y2.g0_2.a
            )
            val measurePolicy = r1.n_2.d(r2.c_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, overlayModifier)
            val factory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
            val setCompositeKeyHash = q3.j_2.j
            if (composer.O || composer.L() != compositeKeyHash) {
                ComposerOutline.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
            // The child is aligned with r2.c_2.h, then b_2.o gets padding * 0.65f as its fourth
            // value with 7 as the mask. For example, padding 40f gives 26f, while the first three
            // values stay 0.0f.
            val centered = androidx.compose.foundation.layout.a_2.a.a(modifier, r2.c_2.h)
            // The captured state must already be set when this content is shown.
            (content as Ref.ObjectRef<*>).element as LoadingState
            d2.g5_2.a(
                androidx.compose.foundation.layout.b_2.o(centered, 0.0f, 0.0f, 0.0f, padding * 0.65f, 7),
                ThemeColors.contentColor(),
                2,
                0L,
                0,
                composer,
                384,
                24
            )
            composer.p(true)
            Unit
        }
    }
}
