/*
 * Composes the decoration around a text field: a column, clickable only when onClick is non-null,
 * holding a row with a tinted icon and the j7_2 decoration box, followed by a line colored from
 * colorState. The caller's innerTextField is forwarded into defaults.c together with label,
 * container and a placeholder built from title. Emission is nested, with the column opened first
 * and the row inside it; each composer.p(true) pairs with one of those openings, so the line is
 * added after the row and inside the column. Only mode 1 sets the single-line flag.
 */
package app.favorite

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
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.z
import r2.j
import androidx.compose.runtime.k_2
import theme.AppColors
import app.theme.StringContent
import app.pipeline2.e2_2
import app.pipeline2.j7_2
import app.pipeline2.u3_2
import g4.g0_2
import r1.e1_2
import r1.s_2
import androidx.compose.runtime.a
import r2.a
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

class FavoriteAddressTextField(
    private val onClick: (() -> Unit)?,
    private val colorState: State<*>,
    private val textStyle: Painter,
    private val mode: Int,
    private val label: String,
    private val container: MutableInteractionSource,
    private val title: String
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(
        innerTextField: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // When changed has no bits in mask 6, dirty gets 4 if composer.i(innerTextField) is true
        // and 2 otherwise; for example, changed 0 with i true gives dirty 4.
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.i(innerTextField)) 4 else 2
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and only the value 18 (bits 1 and 4) together with
        // composer.B() leads to composer.R(); with dirty 4 from above the masked value is 0, so
        // the content is composed.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            // Pairs with composer.p(false) after the if/else; the inner X/p pair with 295165862
            // encloses only the read of the remembered interaction source.
            composer.X(295160404)
            val modifierBase = r2.n_2.a
            // The column is clickable only when a click handler is given
            val columnModifier: Modifier
            if (onClick != null) {
                composer.X(295165862)
                val remembered = composer.L()
                // If the remembered value is k_2.a, a new MutableInteractionSource from k3.b_2.z
                // is used; otherwise the stored value is cast and used as is.
                val interactionSource = (if (remembered === k_2.a) k3.b_2.z(composer) else remembered) as MutableInteractionSource
                composer.p(false)
                columnModifier = androidx.compose.foundation.a_2.c(
                    modifierBase, interactionSource, null, false, null, onClick, 28
                )
            } else {
                columnModifier = modifierBase
            }
            composer.p(false)

            val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            // The column and row share nodeFactory and these four setters (g, f, j, d), which is
            // why they are held in locals and reused below.
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            val setHash = q3.j_2.j
            if (composer.O || composer.L() != columnHash) {
                cy.a_2.u(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

            val horizontalPadding = 16f
            // horizontalPadding is applied both to this row and to the line at the end, so the
            // icon row and the line share the same inset.
            val rowModifier = androidx.compose.foundation.layout.b_2.m(modifierBase, horizontalPadding, 0f, 2)
            val centerVertically = r2.c_2.k
            val rowPolicy = e1_2.a(r1.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r2.a_2.c(composer, rowModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, rowLocals, setLocals)
            if (composer.O || composer.L() != rowHash) {
                cy.a_2.u(rowHash, composer, rowHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)

            val iconModifier = androidx.compose.foundation.layout.b_2.o(modifierBase, 0f, 8f, 0f, 0f, 13)
            val iconTint = AppColors.primary()
            // The Painter stored in the field named textStyle is drawn as the icon with an empty
            // description and AppColors.primary() as the tint.
            u3_2.b(textStyle, "", iconModifier, iconTint, composer, 432, 0)

            val defaults = j7_2.a
            // Only mode 1 gives singleLine true; 0 or any other value gives false.
            val singleLine = mode == 1
            val shape = g0_2.a
            val contentPadding = androidx.compose.foundation.layout.b_2.b(10f, 0f, 0f, 14, 6)
            val colors = j7_2.g(
                AppColors.background(),
                AppColors.background(),
                AppColors.onBackground,
                AppColors.background(),
                AppColors.accent(),
                AppColors.secondary(),
                AppColors.secondary(),
                composer,
                2096912
            )
            // title is wrapped as StringContent(title, 1) and passed as the placeholder
            // composable, built under the key -431555491.
            val placeholder = n2.c_2.g(-431555491, StringContent(title, 1), composer)
            // The flags shift dirty left by 3 and keep mask 0x70, which moves innerTextField's
            // bits from positions 1-2 to 4-6; for example, dirty 4 becomes 32, which is then OR'd
            // with 0xc36180.
            defaults.c(
                label, innerTextField, true, singleLine, shape, container, placeholder, null, null, null,
                colors, contentPadding, composer, ((dirty shl 3) and 0x70) or 0xc36180, 27648, 3904
            )
            // Pairs with the row's composer.b0(), so the line emitted next is a sibling of the row
            // inside the column.
            composer.p(true)

            // colorState.value must be a y2.q_2; a value of another type, or null, makes this cast
            // throw.
            val dividerColor = (colorState.value as y2.q_2).a
            e2_2.e(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.m(modifierBase, horizontalPadding, 0f, 2),
                    1f
                ),
                dividerColor, 0f, 0f, composer, 6, 12
            )
            // Pairs with the column's composer.b0() at the top, after the line has been emitted.
            composer.p(true)
        }
    }
}
