/*
 * Draws the body of the reasons bottom sheet from a ColumnScope, a Composer and an integer of
 * flags. It nests three layout nodes: an outer box with the accent background and bottom spacing,
 * a header box holding a native view built from the host View's measured width, and a column. The
 * column holds a spacer and the scrollable ReasonListContent, and the ReasonsFooter is added after
 * the column closes. The onDismiss function is handed both to the list, as its onSelect, and to
 * the footer.
 */
package app.order.ui

import android.view.View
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
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.a
import r2.j
import androidx.compose.ui.platform.LocalView
import app.ui3.AppTheme
import app.ui4.ComposeUtils2
import app.order.ui.ReasonsComposables as ScreenComposables2
import app.ui4.tc_2
import app.compose.render.w1_2
import q3.j_2
import r1.s_2
import reasons.ReasonsState
import views.WidthViewFactory
import y2.g0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

// Contenido del bottom sheet
class BottomSheetContent(
    @JvmField val cornerRadius: Float,
    @JvmField val contentBottomPadding: Float,
    @JvmField val navigationInset: Float,
    @JvmField val onDismiss: Function1<*, *>,
    @JvmField val scrollState: ScrollState,
    @JvmField val itemIds: List<*>,
    @JvmField val uiState: ReasonsState,
    @JvmField val textColor: Long,
    @JvmField val modifier: Alignment) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The untyped arguments are cast in order, so passing anything but a ColumnScope, a Composer
     * and a Number fails here with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = p1 as ColumnScope
        val composer = p2 as Composer
        val p3Int = (p3 as Number).toInt()

        // With p3Int of 16, the mask 17 gives 16, so the body is replaced by composer.R() when
        // composer.B() also returns true; 17 or 0 always draw.
        if ((p3Int and 17) != 16 || !composer.B()) {
            val base = r2.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val padding = 16f
            // Spacing is applied after the c_2.g step with 16 and cornerRadius and after the
            // colorOnAccent background. Its fourth slot sums two insets, so contentBottomPadding
            // 12 and navigationInset 24 give 36.
            val sheetModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(fillWidth, padding, cornerRadius),
                    AppTheme.colorOnAccent(),
                    g0_2.a
                ),
                0.0f,
                0.0f,
                0.0f,
                contentBottomPadding + navigationInset,
                7
            )
            val topStart = r2.c_2.a
            val boxPolicy = r1.n_2.d(topStart, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = r2.a_2.c(composer, sheetModifier)
            val nodeFactory = j_2.b
            // Every node block here repeats one order: b0, then l with nodeFactory or l0 depending
            // on composer.O, then the j_2 setters for policy, locals, key hash and modifier. This
            // outer block stays open until the last composer.p(true) of the branch, so the header
            // box and the column are emitted inside it.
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

            // Cabecera con una vista nativa que depende del ancho (View)
            val headerPolicy = r1.n_2.d(topStart, false)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = r2.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, headerPolicy, setPolicy)
            androidx.compose.runtime.b_2.E(composer, headerLocals, setLocals)
            if (composer.O || composer.L() != headerKeyHash) {
                ComposeUtils2.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, headerMaterialized, setModifier)
            // The width comes from the View provided by LocalView; a view that has not been
            // measured yet reports 0, and the factory is then built with 0.
            val measuredWidth =
                (composer.k(LocalView) as View).measuredWidth
            val viewModifier = boxScope.a(
                androidx.compose.foundation.layout.b_2.o(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    padding,
                    8f,
                    padding,
                    0.0f,
                    8
                ),
                r2.c_2.b
            )
            // The factory depends only on the width. A new WidthViewFactory is built when
            // composer.e(measuredWidth) returns true or composer.L() yields k_2.a, so a change
            // from 1080 to 720 builds a fresh one; otherwise the value from composer.L() is used.
            composer.X(-1445785937)
            val widthChanged = composer.e(measuredWidth)
            var factory = composer.L()
            if (widthChanged || factory == androidx.compose.runtime.k_2.a) {
                factory = WidthViewFactory(measuredWidth, 1)
                composer.i0(factory)
            }
            val viewFactory = factory as Function1<*, *>
            composer.p(false)
            tc_2.a(0, composer, viewModifier, viewFactory)
            // Closes the header box; the X group around the factory was already closed by
            // p(false).
            composer.p(true)

            // Lista de motivos y botón inferior
            val listModifier = androidx.compose.foundation.layout.b_2.o(base, 0.0f, 0.0f, 0.0f, 58f, 7)
            val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, listModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setPolicy)
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnKeyHash) {
                ComposeUtils2.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
            r1.b_2.d(
                composer,
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(base, 22f), 1.0f)
            )
            val dismiss = onDismiss
            androidx.compose.runtime.b_2.a(
                w1_2.a.a(null),
                n2.c_2.g(
                    -59207477,
                    ReasonListContent(scrollState, itemIds, uiState, dismiss, textColor, modifier),
                    composer
                ),
                composer,
                56
            )
            composer.p(true)
            // The footer is emitted after the column has been closed, so it sits in the outer box
            // rather than in the column, and it receives the same dismiss function as the list.
            ScreenComposables2.ReasonsFooter(dismiss, composer, 6)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
