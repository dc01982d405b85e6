/*
 * Wraps one call to di.wc_2.b in a three-argument function object that takes a Painter, a Composer
 * and an Int of flags. invoke first completes the flags, possibly asking composer.g about the
 * painter. It then either calls composer.R() or passes di.wc_2.b the painter, the fixed string
 * "avatar", a modifier chain built only from constants, and the masked flags. caseIndex is set at
 * construction and is the only state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.avatar

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.ui4.PrinonoRouteView
import app.ui4.withBackground
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Function3

class AvatarComposable(private val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The arguments must be androidx.compose.ui.graphics.painter.Painter, Composer and Int, or the casts throw ClassCastException.
     */
    override fun invoke(
        painterArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Branches 0, 1 and 2 and the else branch, which takes every other value including
        // negatives, run identical steps, so the result never depends on caseIndex.
        return when (this.caseIndex) {
            0 -> {
                val painter = painterArg as Painter
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // The bits under mask 6 are filled in only when the caller left both clear. For
                // example, changed = 0 becomes 4 when composer.g(painter) returns true and 2 when
                // it returns false, while an incoming 4 gives 4 and 6 = 4 and is kept as is.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.g(painter)) 4 else 2
                }
                // composer.B() is consulted only when the bits under mask 19 equal exactly 18. For
                // example, changed = 16 with composer.g false becomes 18, and 18 and 19 = 18, so
                // composer.B() decides. changed = 4 gives 4 and 19 = 0, so the call below runs
                // without asking composer.B().
                if (changed and 19 != 18 || !composer.B()) {
                    // Only the bits under 0xe of changed are passed on, merged with the constant
                    // 0x6030. For example, changed = 18 gives 18 and 14 = 2, then 2 or 0x6030 =
                    // 0x6032. The modifier argument uses fixed numbers only, so it is identical on
                    // every call.
                    di.wc_2.b(
                        painter,
                        "avatar",
                        di.ec_2.b(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.o(
                                    HorizontalAlignElement(r2.c_2.n), 16f, 16f, 16f,
                                    0f, 8), 60f),
                            x1.f_2.a),
                        null,
                        o3.i.a,
                        0f,
                        null,
                        composer,
                        changed and 0xe or 0x6030,
                        104
                    )
                } else {
                    // Reached only when the masked flags equal 18 and composer.B() returns true,
                    // in which case di.wc_2.b is not called at all.
                    composer.R()
                }
                Unit
            }
            // Copy of case 0 line for line, so editing one branch alone would make the output
            // start to depend on caseIndex.
            1 -> {
                val painter = painterArg as Painter
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.g(painter)) 4 else 2
                }
                if (changed and 19 != 18 || !composer.B()) {
                    di.wc_2.b(
                        painter,
                        "avatar",
                        di.ec_2.b(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.o(
                                    HorizontalAlignElement(r2.c_2.n), 16f, 16f, 16f,
                                    0f, 8), 60f),
                            x1.f_2.a),
                        null,
                        o3.i.a,
                        0f,
                        null,
                        composer,
                        changed and 0xe or 0x6030,
                        104
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val painter = painterArg as Painter
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.g(painter)) 4 else 2
                }
                if (changed and 19 != 18 || !composer.B()) {
                    di.wc_2.b(
                        painter,
                        "avatar",
                        di.ec_2.b(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.o(
                                    HorizontalAlignElement(r2.c_2.n), 16f, 16f, 16f,
                                    0f, 8), 60f),
                            x1.f_2.a),
                        null,
                        o3.i.a,
                        0f,
                        null,
                        composer,
                        changed and 0xe or 0x6030,
                        104
                    )
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                val painter = painterArg as Painter
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.g(painter)) 4 else 2
                }
                if (changed and 19 != 18 || !composer.B()) {
                    di.wc_2.b(
                        painter,
                        "avatar",
                        di.ec_2.b(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.o(
                                    HorizontalAlignElement(r2.c_2.n), 16f, 16f, 16f,
                                    0f, 8), 60f),
                            x1.f_2.a),
                        null,
                        o3.i.a,
                        0f,
                        null,
                        composer,
                        changed and 0xe or 0x6030,
                        104
                    )
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}
