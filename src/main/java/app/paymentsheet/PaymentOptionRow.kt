/*
 * Draws one payment option as a full-width row 56 high. The row holds an icon at center start, the
 * subtitle in a text column, a delete icon for deletable cards, a check or next icon for three
 * item types, and a divider. The row box and the inner column are each emitted the same way: b0,
 * then l(nodeFactory) when composer.O is true or l0 otherwise, then the policy, locals, hash and
 * modifier setters. Each X call is closed by a p(false) before the next block and each b0 by a
 * p(true), so conditional blocks start and end inside their own branch.
 */
package app.paymentsheet

import app.actions.ItemCallback
import app.ui3.AppColors
import app.ui3.AppFonts
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.pipeline2.u3_2
import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.zd_2
import app.collections.r_2
import kotlin.jvm.internal.z_2
import kz.taksiregion.client.R
import r1.s_2
import y10.CardPaymentType
import y10.EmptyCheckType
import y10.FilledCheckType
import y10.NextArrowType
import y10.PaymentItem
import y10.WidePaymentType
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.Function0

/**
 * expandedState picks the subtitle color, cardRef.a holds the drawable for the check and next
 * icons, isLast drops the divider, and deletable matters only for card items. onDelete and item
 * are the two values the remembered delete callback depends on.
 */
class PaymentOptionRow(
    @JvmField val item: PaymentItem,
    @JvmField val iconRes: Int,
    @JvmField val contentColor: Long,
    @JvmField val deletable: Boolean,
    @JvmField val onDelete: Function1<*, *>,
    @JvmField val cardRef: z_2,
    @JvmField val isLast: Boolean,
    @JvmField val subtitle: String?,
    @JvmField val expandedState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed 6 gives 6 and 3 = 2, so B() is checked and R() may replace all drawing.
        // changed 1 or 3 always draws.
        if ((changed and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val modifier = r2.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // 56 is both the row height and, for WidePaymentType, the text column's end padding.
            val rowHeight = 56f
            val horizontalPadding = 16f
            val rowModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.c_2.f(fullWidth, rowHeight),
                horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
            )
            val boxPolicy = r1.n_2.d(r2.c_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = r2.a_2.c(composer, rowModifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setPolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setPolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
            val setHash = q3.j_2.j
            // The hash goes to cy.a_2.u on a fresh node (composer.O) or when L() no longer returns
            // the same hash. Otherwise it is left as is.
            if (composer.O || composer.L() != boxHash) {
                cy.a_2.u(boxHash, composer, boxHash, setHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val item = this.item
            val isCard = item.type is CardPaymentType
            val centerStart = r2.c_2.d
            // Card icons are drawn untinted, other icons get the content color.
            if (isCard) {
                composer.X(-56260619)
                // Both icon branches pass the same "cash or card" description and a size of 24;
                // only the tint differs.
                wc_2.c(zd_2.d(iconRes, composer, 6), "cash or card",
                    androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier, centerStart), 24f),
                    null, null, composer, 48, 120)
                composer.p(false)
            } else {
                composer.X(-55933972)
                u3_2.b(zd_2.d(iconRes, composer, 6), "cash or card",
                    androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier, centerStart), 24f),
                    contentColor, composer, 48, 0)
                composer.p(false)
            }
            val textPadding = 36f
            val type = item.type
            // Example: a WidePaymentType row gives the column padding of 36 at the start and 56 at
            // the end, and every other type gets 36 on both sides.
            val endPadding = if (type !is WidePaymentType) textPadding else rowHeight
            val columnModifier = boxScope.a(
                androidx.compose.foundation.layout.b_2.o(modifier, textPadding, 0.0f, endPadding, 0.0f, 10),
                centerStart
            )
            val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setPolicy)
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            if (composer.O || composer.L() != columnHash) {
                cy.a_2.u(columnHash, composer, columnHash, setHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
            // A null subtitle renders as an empty string instead of skipping the text.
            val text = subtitle ?: ""
            val fontSize = wf_2.c(16)
            val lineHeight = wf_2.c(16)
            val font = AppFonts.bodyFont
            // expandedState.value true gives textPrimary and false gives textSecondary.
            g8_2.b(text, null, if (expandedState.value) AppColors.textPrimary() else AppColors.textSecondary(),
                fontSize, null, null, font, wf_2.c(0), null, null, lineHeight, 2, false, 1, 0, null, null,
                composer, 12585984, 3126, 119602)
            // Closes the column before the delete, check and divider blocks, so those are placed
            // in the box, not the column.
            composer.p(true)
            composer.X(-278862955)
            val isCardType = type is CardPaymentType
            val centerEnd = r2.c_2.f
            // A delete icon appears only for a CardPaymentType item with deletable set. Any other
            // combination leaves this block empty between its X and p(false).
            if (isCardType && deletable) {
                val deleteIcon = zd_2.d(R.drawable.ic_delete, composer, 6)
                val deleteModifier = boxScope.a(
                    androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, 0.0f, 0f, 0.0f, 11),
                    centerEnd
                )
                composer.X(-278850897)
                val onDelete = this.onDelete
                // `or` does not short-circuit, so both `g` and `i` run every time. The callback is
                // rebuilt when either changed or when the slot still holds the `Function1.a` marker.
                val dependenciesChanged = composer.g(onDelete) or composer.i(item)
                var remembered = composer.L()
                if (dependenciesChanged || remembered === androidx.compose.runtime.k_2.a) {
                    // The ItemCallback carries onDelete and item. It is stored through i0 and
                    // becomes the click handler of the delete icon.
                    remembered = ItemCallback(12, onDelete, item)
                    composer.i0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as Function0<Unit>
                composer.p(false)
                wc_2.c(deleteIcon, "delete card",
                    androidx.compose.foundation.a_2.d(7, null, deleteModifier, onClick, false),
                    null, null, composer, 48, 120)
            }
            composer.p(false)
            composer.X(-278844823)
            val filledCheck = FilledCheckType
            val nextArrow = NextArrowType
            val emptyCheck = EmptyCheckType
            // Only the three check/next types get this icon, and only when cardRef.a is not null.
            // Its value is converted to an Int drawable id.
            if (r_2.g(filledCheck, nextArrow, emptyCheck).contains(type)) {
                val checkIcon = cardRef.a
                if (checkIcon != null) {
                    u3_2.b(zd_2.d((checkIcon as Number).toInt(), composer, 6), "check filled or next",
                        boxScope.a(modifier, centerEnd), AppColors.iconTint(), composer, 48, 0)
                }
            }
            composer.p(false)
            composer.X(-278828160)
            // Divider below every row except the last and the check/next rows.
            if (type != filledCheck && type != nextArrow && type != emptyCheck && !isLast) {
                // The divider spans the full width and is aligned with r2.c_2.h inside the box.
                e2_2.e(boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), r2.c_2.h),
                    AppColors.divider(), 0.0f, 0.0f, composer, 0, 12)
            }
            composer.p(false)
            // Matches the b0 of the row box, as the earlier p(true) matches the column's b0.
            composer.p(true)
        }
    }
}
