/*
 * Emits a fixed trip cost summary: a padded root column holding a title box, label/value rows for
 * the trip charges and total, an e2_2.e line in the divider color, payment rows, and a notice box
 * with the notice background color. Every amount and text is a literal, not read from state. Each
 * of the three containers repeats one sequence: read the policy, hash, locals and materialized
 * modifier, call b0, create the node, apply the setters, emit the children, then close with
 * p(true).
 */
package app.trip

import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui5.LabelWithValue
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.ui4.ec_2
import app.ui4.wf_2
import androidx.compose.runtime.Composer

object TripSummaryContent : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // composer.R() replaces all content only when p2 masked by 0x3 is exactly 2 and
        // composer.B() is true; p2 = 3 masks to 3, so the summary is emitted.
        if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.B()) {
            composer.R()
        } else {
            val modifier = r2.n_2.a
            // The same 16f insets the root column and sizes the r1.b_2.d elements before the
            // charge rows and before the notice box.
            val padding = 16f
            // Root column
            val columnModifier = androidx.compose.foundation.layout.b_2.k(modifier, padding)
            val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            // composer.l with nodeFactory runs only when composer.O is true, otherwise composer.l0
            // runs; both boxes below repeat this test.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            // These setters and nodeFactory are fetched once and reused unchanged by the title and
            // notice boxes.
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            val setHash = q3.j_2.j
            // The hash setter runs when composer.O is true, or when composer.L() no longer equals
            // the hash read before b0.
            if (composer.O || composer.L() != columnHash) {
                cy.a_2.u(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

            // Title box
            val titleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val titlePolicy = r1.n_2.d(r2.c_2.e, false)
            val titleHash = composer.P
            val titleLocals = composer.m()
            val titleMaterialized = r2.a_2.c(composer, titleModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, titlePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, titleLocals, setLocals)
            if (composer.O || composer.L() != titleHash) {
                cy.a_2.u(titleHash, composer, titleHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, titleMaterialized, setModifier)
            g8_2.b(
                "Стоимость поездки",
                null, 0L, wf_2.c(20), null, f4.t_2.h, FontFamilies.accent, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199686, 0, 130966
            )
            // Closes the title box, so the rows that follow become children of the root column.
            composer.p(true)

            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, padding))
            // Only the total row passes true as the third argument, with the trailing ints 438 and
            // 0 instead of 54 and 4.
            LabelWithValue("Старт поездки", "90 т", false, composer, 54, 4)
            LabelWithValue("Поездка", "180 т", false, composer, 54, 4)
            LabelWithValue("Расширенная страховка", "100 т", false, composer, 54, 4)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
            // The total 370 equals 90 + 180 + 100. It is a literal, not a sum, so changing any
            // charge row means editing this row by hand.
            LabelWithValue("Итого", "370 т", true, composer, 438, 0)
            // 12f spaces both sides of the e2_2.e line and also insets the notice box.
            val spacing = 12f
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
            e2_2.e(null, AppTheme.dividerColor(), 1f, 0.0f, composer, 384, 9)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))
            // The payments 250 + 120 also add up to the 370 total, so they must be kept in step
            // with it by hand.
            LabelWithValue("Оплачено бонусами", "250 т", false, composer, 54, 4)
            LabelWithValue("Оплачено картой", "120 т", false, composer, 54, 4)
            r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, padding))

            // Deposit refund notice box
            val noticeModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.a_2.b(
                    ec_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), x1.f_2.a(10)),
                    AppTheme.noticeBackgroundColor(), y2.g0_2.a
                ), spacing
            )
            val noticePolicy = r1.n_2.d(r2.c_2.a, false)
            val noticeHash = composer.P
            val noticeLocals = composer.m()
            val noticeMaterialized = r2.a_2.c(composer, noticeModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, noticePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, noticeLocals, setLocals)
            if (composer.O || composer.L() != noticeHash) {
                cy.a_2.u(noticeHash, composer, noticeHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, noticeMaterialized, setModifier)
            val noticeFontSize = wf_2.c(14)
            val noticeFont = FontFamilies.body
            // The deposit amount in this text is a separate literal and is unrelated to the row
            // values above.
            g8_2.b(
                "Залог 500 т уже вернули на карту. Обычно деньги приходят сразу, но все зависит от банка. Максимум от 3 до 7 рабочих дней",
                null, AppTheme.noticeTextColor(), noticeFontSize, null, null, noticeFont, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 3078, 0, 130994
            )
            // The first p(true) closes the notice box and the second closes the root column. Each
            // b0 above is paired with exactly one p(true), three in all.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
