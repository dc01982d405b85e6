/*
 * Lays out a photo preview through direct composer calls: a column holding a box with the decoded,
 * rotated photo or a fallback, then a row with two actions. qc0.c_2 wraps performIntent with codes
 * 21, 22 and 23 into three callbacks. Each callback is cached through the composer and rebuilt
 * only when its bits in changed1 call for it. The bytes are decoded and rotated once and kept
 * until they or the angle change. indexToCode is a separate integer lookup.
 */
package app.cargo.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import y2.g
import y2.l
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1

object ImagePreview {
    @JvmStatic
    fun showPhotoPreview(avatarString: ByteArray?, aspectRatio: Float, performIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        composer.Z(-1446687379)
        // Each argument adds one of two bits: avatarString 4 or 2, aspectRatio 32 or 16,
        // performIntent 2048 or 1024, and 0x180 is always set. For example, changed = 0 with all
        // three checks false gives 2|16|384|1024 = 1426.
        val changed1 = changed or (if (composer.i(avatarString)) 4 else 2) or (if (composer.d(aspectRatio)) 32 else 16) or 0x180 or (if (composer.i(performIntent)) 2048 else 1024)
        // 0x493 keeps bits 1, 2, 16, 128 and 1024, and 1426 & 0x493 = 1170, so the body is skipped
        // only if composer.B() also holds. A true avatarString check adds 4 instead of 2 and gives
        // 1168, so the body runs.
        if ((changed1 and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            composer.X(-1585115228)
            // This keeps bits 1024, 2048 and 4096. The callbacks below are rebuilt when exactly
            // 2048 is set, which happens when composer.i(performIntent) was true and changed sets
            // neither 1024 nor 4096.
            val intentBits = changed1 and 0x1c00
            var backPressAction = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // The identity comparison with empty also forces a new callback whenever composer.L()
            // hands back that value.
            if (intentBits == 2048 || backPressAction === empty) {
                backPressAction = qc0.c_2(21, performIntent)
                composer.i0(backPressAction)
            }
            composer.p(false)
            di.jf_2.a(0, 1, composer, backPressAction as Function0<Any?>, false)

            val modifier = r2.n_2.a
            val fill = androidx.compose.foundation.layout.c_2.c
            val background = y2.ColorOps.b
            val shape = y2.g0_2.a
            val columnModifier = androidx.compose.foundation.a_2.b(fill, background, shape)
            // The column, box and row blocks each follow the same order. First the measure policy,
            // key hash, locals and materialized modifier are read. Then composer.b0() runs, then
            // l(constructor) or l0() depending on composer.O, and only then are the values
            // applied. The key hash is applied only when composer.O is set or the stored value
            // differs from it.
            val columnMeasure = r1.s_2.a(r1.j_2.e, r2.c_2.m, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            val constructor = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnMeasure, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            val setKeyHash = q3.j_2.j
            if (composer.O || composer.L() != columnKeyHash) {
                cy.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

            // Decodes the photo and rotates it; cached until the photo or the angle changes
            composer.X(-103111420)
            // 0x70 covers bits 16, 32 and 64. The angle counts as changed only when exactly 32 is
            // set, which happens when composer.d(aspectRatio) was true and changed adds neither 16
            // nor 64.
            val photoChanged = composer.g(avatarString) or ((changed1 and 0x70) == 32)
            var rotated = composer.L()
            if (photoChanged || rotated === empty) {
                rotated = if (avatarString != null) {
                    val matrix = Matrix()
                    // postRotate takes degrees, so aspectRatio is used as the angle. createBitmap
                    // sizes the result to the rotated bounds, so a 400x300 image at 90 becomes
                    // 300x400, and the final true turns on filtering.
                    matrix.postRotate(aspectRatio)
                    // decodeByteArray returns null for bytes it cannot decode, which leaves
                    // rotated null and sends the layout to the fallback branch, just as null bytes
                    // do.
                    val decoded = BitmapFactory.decodeByteArray(avatarString, 0, avatarString.size)
                    if (decoded != null) Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true) else null
                } else {
                    null
                }
                composer.i0(rotated)
            }
            val bitmap = rotated as Bitmap?
            composer.p(false)

            val boxMeasure = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val boxKeyHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = r2.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxMeasure, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            if (composer.O || composer.L() != boxKeyHash) {
                cy.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
            if (bitmap != null) {
                composer.X(-269548187)
                di.wc_2.d(y2.e_2(bitmap), "ScooterPhotoPreview",
                        androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 572f), 391f), composer, 25008, 232)
                composer.p(false)
            } else {
                // The fallback gets the same fill, background and shape combination as the outer
                // column.
                composer.X(-269164655)
                r1.n_2.a(androidx.compose.foundation.a_2.b(fill, background, shape), composer, 6)
                composer.p(false)
            }
            composer.p(true)

            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val padding = 16f
            val rowModifier = androidx.compose.foundation.layout.b_2.o(fullWidth, padding, 20f, padding, 0.0f, 8)
            val rowMeasure = r1.e1_2.a(r1.j_2.g, r2.c_2.k, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r2.a_2.c(composer, rowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowMeasure, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowKeyHash) {
                cy.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)

            composer.X(-147214017)
            var firstButtonAction = composer.L()
            if (intentBits == 2048 || firstButtonAction === empty) {
                firstButtonAction = qc0.c_2(22, performIntent)
                composer.i0(firstButtonAction)
            }
            composer.p(false)
            // The two actions differ only in their callback, the second argument (false or true),
            // the s20.c_2 content and the flags 510 or 506.
            d2.e2_2.m(firstButtonAction as Function0<Any?>, false, null, s20.c_2.a, composer, 510)

            composer.X(-147203328)
            var secondButtonAction = composer.L()
            if (intentBits == 2048 || secondButtonAction === empty) {
                secondButtonAction = qc0.c_2(23, performIntent)
                composer.i0(secondButtonAction)
            }
            composer.p(false)
            d2.e2_2.m(secondButtonAction as Function0<Any?>, true, null, s20.c_2.b, composer, 506)
            // Each p(true) follows one layout block: one comes after the box above, and these two
            // come after the row and then the column, in reverse order of opening.
            composer.p(true)
            composer.p(true)
        }
        // The stored s20.d_2 gets the caller's original changed, not changed1, together with the
        // three arguments.
        val scope = composer.t()
        if (scope != null) {
            scope.d = s20.d_2(avatarString, aspectRatio, performIntent, changed, 0)
        }
    }

    // Maps 0..14 and 16 to the next number; 15 and anything else map to 0
    @JvmStatic
    fun indexToCode(index: Int): Int = when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        14 -> 15
        // 16 to 17 is the only mapping past 14, and 15, negatives and anything above 16 all give
        // 0, so a result of 0 alone does not identify the input.
        16 -> 17
        else -> 0
    }
}
