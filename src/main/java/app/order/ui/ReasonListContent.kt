/*
 * Builds the scrollable body of the reasons sheet: a column with ReasonsHeader, a divider, one
 * ReasonItem per entry of itemIds, and a comment text field. Selection is read from
 * uiState.selected and the comment from uiState.comment, while row clicks and comment edits are
 * wrapped in callbacks built around onSelect. A MutableState for the field's line color is created
 * once, given to a focus callback, and read by CancellationReasonField, which draws the field's
 * decoration.
 */
package app.order.ui

import actions.CallbackLambda
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ComposeUtils2
import app.order.ui.ReasonsComposables as ScreenComposables2
import b4.o0
import app.pipeline2.e2_2
import app.ui4.wd_2
import app.ui4.wf_2
import app.ui4.xc_2
import focus.StateCallback
import r1.j_2
import r1.s_2
import reasons.ReasonsState
import y1.y0_2
import androidx.compose.runtime.a
import r2.a
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import kotlin.Function0

class ReasonListContent(
    @JvmField val scrollState: ScrollState,
    @JvmField val itemIds: List<*>,
    @JvmField val uiState: ReasonsState,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val textColor: Long,
    @JvmField val modifier : Alignment)
    : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = (p2 as Number).toInt()

        // An i of 2 stays 2 under the mask 3, so the column is skipped only if composer.B() is
        // also true; 0, 1 or 3 always draw it.
        if ((i and 3) != 2 || !composer.B()) {

            val base = r2.n_2.a
            val columnModifier = xc_2.e(base, scrollState, false, 14)

            // Columna con scroll
            val columnPolicy = s_2.a(j_2.c, r2.c_2.m, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = r2.a_2.c(composer, columnModifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, locals, q3.j_2.f)
            val setKeyHash = q3.j_2.j
            if (composer.O || composer.L() != keyHash) {
                ComposeUtils2.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
            ScreenComposables2.ReasonsHeader(0, composer)
            val padding = 16f
            e2_2.e(
                androidx.compose.foundation.layout.b_2.o(base, padding, 0.0f, padding, 0.0f, 10),
                AppTheme.colorDivider(),
                0.0f,
                0.0f,
                composer,
                6,
                12
            )

            // Lista de motivos
            composer.X(-5895094)
            val items = itemIds
            val size = items.size
            val empty = androidx.compose.runtime.k_2.a
            val state = uiState
            val select = onSelect
            // Rows follow the order of itemIds. An empty list draws no rows, and an entry that is
            // not a Number fails the cast with a ClassCastException.
            for (index in 0 until size) {
                // Selection is checked by position, not by resource id: with itemIds [a, b] and
                // selected containing 1, only the second row is marked.
                val contains = state.selected.contains(index)
                val textRes = (items[index] as Number).toInt()
                composer.X(-117706917)
                // A new SelectReasonAction bound to this index and to select is made when
                // composer.g(select) or composer.e(index) returns true, or when composer.L()
                // yields k_2.a; otherwise the returned object is used.
                val changed = composer.g(select) or composer.e(index)
                var click = composer.L()
                if (changed || click == empty) {
                    click = SelectReasonAction(select, index, 0)
                    composer.i0(click)
                }
                val onClick = click as Function0<*>
                composer.p(false)
                ScreenComposables2.ReasonItem(textRes, 0, composer, onClick, contains)
            }

            // Color de la línea del campo de comentario
            var colorState = ComposeUtils2.switchGroup(-5882357, composer, false)
            if (colorState == empty) {
                val dividerColor = AppTheme.colorDivider()
                colorState = androidx.compose.runtime.b_2.A(y2.q_2(dividerColor))
                composer.i0(colorState)
            }
            val borderColor = colorState as MutableState<*>
            composer.p(false)
            val comment = state.comment
            val commentColor = AppTheme.colorText()
            val fontFamily = FontFamilies.regular
            val fontSize = wf_2.c(16)
            val commentStyle = o0(commentColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
            val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            composer.X(-5856900)
            var focusHandler = composer.L()
            // Unlike the other callbacks, this one has no change key and is built only when
            // composer.L() yields k_2.a.
            if (focusHandler == empty) {
                focusHandler = StateCallback(borderColor, 4)
                composer.i0(focusHandler)
            }
            val onFocusChanged = focusHandler as Function1<*, *>
            composer.p(false)
            // The field fills the width, gets c_2.f with 71 and the focus handler through a_2.c,
            // and has 16, 0, 16 and 24 in its spacing slots.
            val fieldModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.ui.focus.a_2.c(fillWidth, onFocusChanged),
                    71f
                ),
                padding,
                0.0f,
                padding,
                24f,
                2
            )
            val keyboardOptions = y0_2(3, 0, 0, 126)
            composer.X(-5873169)
            val selectChanged = composer.g(select)
            var valueHandler = composer.L()
            // Comment edits go through a CallbackLambda built with 21 and select, rebuilt only
            // when composer.g(select) returns true or composer.L() yields k_2.a.
            if (selectChanged || valueHandler == empty) {
                valueHandler = CallbackLambda(21, select)
                composer.i0(valueHandler)
            }
            val onValueChange = valueHandler as Function1<*, *>
            composer.p(false)
            // The field takes state.comment as its value and, as its decoration,
            // CancellationReasonField wrapped by n2.c_2.g, which shares textColor, modifier and
            // borderColor.
            wd_2.a(
                comment,
                onValueChange,
                fieldModifier,
                null,
                false,
                false,
                commentStyle,
                keyboardOptions,
                null,
                false,
                2,
                null,
                null,
                null,
                null,
                null,
                n2.c_2.g(820002763, CancellationReasonField(textColor, modifier, borderColor), composer),
                composer,
                12582912,
                1572870,
                64312
            )
            // Closes the scrolling column opened at the start of the branch.
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
