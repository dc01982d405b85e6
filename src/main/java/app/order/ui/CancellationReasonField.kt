/*
 * Draws the decoration around the comment text field: a filling box with a hint text, an inner box
 * that hosts the field passed in as a Function2, and a line whose color comes from
 * selectedValueState. ReasonListContent creates it with the same state its focus callback
 * receives, so the line color follows that shared state. The inner field is invoked between the
 * opening and closing of its own box, so it is laid out inside that box.
 */
package app.order.ui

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
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.j
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ComposeUtils2
import b4.o0
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import q3.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

class CancellationReasonField(
    @JvmField val textColor: Long,
    @JvmField val modifier: Alignment,
    @JvmField val selectedValueState: MutableState<*>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first argument is not a scope but the inner field content; it is cast to a two-argument
     * function and called with the composer further down.
     */
    override fun invoke(rowScope: Any?, composer: Any?, int: Any?): Any {
        val rowScope = rowScope as Function2<Any?, Any?, Any?>
        val composer = composer as Composer
        val int = (int as Number).toInt()
        // If the bits masked by 6 are clear, they are set from composer.i(rowScope): 4 when true,
        // 2 otherwise. An incoming 0 becomes 4 or 2, and neither gives 18 under 0x13, so the body
        // runs.
        val flatMapped =
            if ((int and 6) == 0) int or if (composer.i(rowScope)) 4 else 2 else int
        if ((flatMapped and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            val base = r2.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val topStart = r2.c_2.a
            val boxPolicy = r1.n_2.d(topStart, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = r2.a_2.c(composer, fillMaxSize)
            val nodeFactory = j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = j_2.g
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setPolicy)
            val setLocals = j_2.f
            androidx.compose.runtime.b_2.E(composer, locals, setLocals)
            val setKeyHash = j_2.j
            if (composer.O || composer.L() != keyHash) {
                ComposeUtils2.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = j_2.d
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a

            // Texto de ayuda
            val placeholder = yd_2.c(R.string.order_write_reason_cancellation, composer)
            val hintColor = AppTheme.colorHint()
            val fontFamily = FontFamilies.regular
            // The hint style combines AppTheme.colorHint, textColor and the regular font.
            val placeholderStyle = o0(hintColor, textColor, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
            // The hint is placed inside the box by the modifier field, an Alignment applied
            // through boxScope.a.
            g8_2.b(
                placeholder,
                boxScope.a(androidx.compose.foundation.layout.c_2.t(base), modifier),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                placeholderStyle,
                composer,
                0,
                3120,
                55292
            )

            // Campo de texto interno
            val fieldModifier = androidx.compose.foundation.layout.b_2.o(
                boxScope.a(base, r2.c_2.d), 0.0f, 8f, 0.0f, 0.0f, 13
            )
            // The inner box is positioned by r2.c_2.d with 8 in the second spacing slot, and it
            // reuses the nodeFactory and setters fetched for the outer box.
            val fieldPolicy = r1.n_2.d(topStart, false)
            val fieldKeyHash = composer.P
            val fieldLocals = composer.m()
            val fieldMaterialized = r2.a_2.c(composer, fieldModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, fieldPolicy, setPolicy)
            androidx.compose.runtime.b_2.E(composer, fieldLocals, setLocals)
            if (composer.O || composer.L() != fieldKeyHash) {
                ComposeUtils2.updateKeyHash(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, fieldMaterialized, setModifier)
            // Only the bits kept by 0xe are passed on, so a combined value of 20 reaches the field
            // as 4.
            rowScope.invoke(composer, flatMapped and 0xe)
            // Closes the inner box right after the field; the outer box stays open until the end
            // of the branch.
            composer.p(true)

            // Línea inferior con el color actual
            val lineColor = (selectedValueState.value as y2.q_2).a
            // The line is placed by r2.c_2.h with 25 in the second spacing slot, against 8 for the
            // field box.
            e2_2.e(
                boxScope.a(
                    androidx.compose.foundation.layout.b_2.o(base, 0.0f, 25f, 0.0f, 0.0f, 13),
                    r2.c_2.h
                ),
                lineColor,
                0.0f,
                0.0f,
                composer,
                0,
                12
            )
            composer.p(true)
        }
        return Unit
    }

}
