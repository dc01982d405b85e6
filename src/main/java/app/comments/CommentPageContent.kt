/*
 * Draws one page of a pager as a column: the tariff details for the page's tariff, then, unless
 * hideFooter is set, a clickable comment box. The box's text depends on whether the order has a
 * comment, and a line element sits at the bottom of the box. Each drawing pass reads the tariff
 * through itemProvider for the given page index and the fraction value from the Lazy, so both are
 * evaluated every time the page draws. Two callbacks, one wrapping onSelect and one wrapping the
 * order, are stored in the composer and rebuilt only when their input changes. The column starts
 * before the details and ends after the optional footer, so footer code must stay between those
 * calls.
 */
package app.comments

import androidx.compose.runtime.*
import callbacks.OrderCallbacks
import app.ui4.TariffComponents
import app.pipeline2.g8_2
import app.ui4.ec_2
import app.ui4.tc_2
import app.ui4.wf_2
import app.ui4.yd_2
import events.SelectCallbacks
import kz.taksiregion.client.R
import app.model2.OrderInfo
import app.model2.Tariff
import theme.AppColors
import theme.AppFonts
import androidx.compose.runtime.Composer
import kotlin.Lazy

/** Content of one pager page: the tariff details and, unless hidden, the comment box below them. */
class CommentPageContent(
    @JvmField val multiPage: Boolean,
    @JvmField val order: OrderInfo,
    @JvmField val itemProvider: (Int) -> Tariff,
    @JvmField val onSelect: (Int) -> Unit,
    @JvmField val expanded: Boolean,
    @JvmField val hideFooter: Boolean,
    @JvmField val fraction: Lazy<Any?>,
) : (xf.r_2, Int, Composer, Int) -> Unit {
    /**
     * changed carries bit flags from the caller; the bit test below decides whether anything is
     * drawn on this pass.
     */
    override fun invoke(scope: xf.r_2, page: Int, composer: Composer, changed: Int) {
        // If the caller left bits 0x30 of changed unset, they are filled from composer.e(page): 32
        // when it returns true, 16 otherwise. Example: changed = 0 and e returning false gives
        // dirty = 16.
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.e(page)) 32 else 16) else changed
        // 0x91 keeps bits 0x80, 0x10 and 0x01. Only when bit 0x01 is clear and the other two are
        // set (144) is composer.B() consulted, and if it returns true the page calls R and draws
        // nothing. With dirty = 16 the mask gives 16, so the page is drawn.
        if ((dirty and 0x91) == 144 && composer.B()) {
            composer.R()
        } else {
            val modifier = r2.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // Leaves room for the page indicator when there is more than one page.
            val pageModifier = androidx.compose.foundation.layout.b_2.o(
                fillMaxSize, 0.0f, 0.0f, 0.0f, if (multiPage && order.tariffs.size > 1) 106f else 48f, 7,
            )
            val background = AppColors.pageBackground
            val rectangle = y2.g0_2.a
            // The column modifier chains the page modifier with the page background and the
            // rectangle shape; the same rectangle is reused for the comment box.
            val columnModifier = androidx.compose.foundation.a_2.b(pageModifier, background, rectangle)
            // Measure policy, hash, locals and materialized modifier are all read before the node
            // starts at b0() and applied to it right after, in this order.
            val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            q3.k_2.M0.javaClass
            val nodeFactory = q3.j_2.b
            // Starts the column node: a new node from nodeFactory when composer.O is true, l0()
            // otherwise. The comment box below repeats this exact sequence.
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocals = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
            val setHash = q3.j_2.j
            // The hash is written when composer.O is true or when the value from composer.L()
            // differs from columnHash, so an unchanged hash is not written again.
            if (composer.O || composer.L() != columnHash) {
                cy.a_2.u(columnHash, composer, columnHash, setHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
            // itemProvider is called on every drawing pass with this page index, so it must accept
            // any index the pager passes.
            val tariff = itemProvider(page)
            // The Lazy must hold a Number; any other value fails the cast with a
            // ClassCastException. Example: a Double 0.5 becomes 0.5f.
            val fractionValue = (fraction.value as Number).toFloat()
            TariffComponents.TariffDetails(order, tariff, onSelect, order.details, fractionValue, expanded, composer, 0)
            // Each X(...) call in this method is later matched by p(false) at the same nesting
            // level, and each node start is matched by p(true). The footer and both of its text
            // branches keep that pairing; dropping one unbalances the closing calls at the end of
            // the method.
            composer.X(-860232920)
            if (!hideFooter) {
                val smallPadding = 8f
                val padding = 16f
                // smallPadding and padding are reused by every text and the line below, so
                // changing them moves the box, label, comment and placeholder together.
                val boxModifier = androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.a_2.b(
                        ec_2.b(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b_2.n(modifier, padding, smallPadding, padding, 32f),
                                1.0f,
                            ),
                            x1.f_2.a(smallPadding),
                        ),
                        AppColors.commentBackground(),
                        rectangle,
                    ),
                    Float.NaN,
                    68f,
                )
                composer.X(-860223197)
                // The click callback is rebuilt only when composer.g reports a change for
                // onSelect, or when nothing is stored yet (the k_2.a sentinel). Otherwise the
                // stored SelectCallbacks instance is reused, so the clickable modifier gets the
                // same object across passes.
                val selectChanged = composer.g(onSelect)
                var clickAction = composer.L()
                val empty = androidx.compose.runtime.k_2.a
                if (selectChanged || clickAction === empty) {
                    clickAction = SelectCallbacks(6, onSelect)
                    composer.i0(clickAction)
                }
                // The stored value must be a () -> Unit; SelectCallbacks is the only type stored
                // in this slot.
                val onClick = clickAction as () -> Unit
                composer.p(false)
                // The click target is the whole comment box, built on boxModifier.
                val clickableModifier = androidx.compose.foundation.a_2.d(7, null, boxModifier, onClick, false)
                // The box node starts with the same nodeFactory and setters as the column and
                // follows the same hash-write rule.
                val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = r2.a_2.c(composer, clickableModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                if (composer.O || composer.L() != boxHash) {
                    cy.a_2.u(boxHash, composer, boxHash, setHash)
                }
                androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The comment decides the branch: when ki0.i.I(comment) is false, the label and
                // the comment are shown; when it is true, only the placeholder is shown.
                val comment = order.comment
                val blank = ki0.i.I(comment)
                val commentAlignment = r2.c_2.e
                if (!blank) {
                    // Small label above the entered comment.
                    composer.X(69189638)
                    // The label is aligned by r2.c_2.b with 8 above it, while the comment gets 16
                    // above, so the label sits over the comment inside the same box.
                    val labelModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(modifier, padding, smallPadding, padding, 0.0f, 8),
                            1.0f,
                        ),
                        r2.c_2.b,
                    )
                    val label = yd_2.c(R.string.map_comment_placeholder, composer)
                    val labelColor = AppColors.hintText()
                    val fontFamily = AppFonts.family
                    val labelSize = wf_2.c(12)
                    g8_2.b(
                        label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        b4.o0(labelColor, labelSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 3120, 55292,
                    )
                    val commentModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(modifier, padding, padding, padding, smallPadding),
                            1.0f,
                        ),
                        commentAlignment,
                    )
                    // The color is chosen from the comment's length: 0 gives the hint color, and
                    // any longer text gets the primary text color.
                    val commentColor = if (comment.length == 0) AppColors.hintText() else AppColors.primaryText()
                    val commentSize = wf_2.c(16)
                    g8_2.b(
                        comment, commentModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        b4.o0(commentColor, commentSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 3120, 55292,
                    )
                    composer.p(false)
                } else {
                    // Without a comment only the placeholder is shown.
                    composer.X(70704019)
                    val placeholderModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(modifier, padding, 0.0f, padding, smallPadding, 2),
                            1.0f,
                        ),
                        commentAlignment,
                    )
                    val placeholder = yd_2.c(R.string.map_comment_placeholder, composer)
                    // The placeholder's color also follows the comment's length, not the
                    // placeholder text.
                    val placeholderColor = if (comment.length == 0) AppColors.hintText() else AppColors.primaryText()
                    val fontFamily = AppFonts.family
                    val placeholderSize = wf_2.c(16)
                    g8_2.b(
                        placeholder, placeholderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        b4.o0(placeholderColor, placeholderSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180), composer, 0, 3120, 55292,
                    )
                    composer.p(false)
                }
                // The line element spans the box width with 16 at the sides and 10 below, and is
                // aligned by r2.c_2.h independently of the texts above it.
                val lineModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(modifier, padding, padding, padding, 10f),
                            1.0f,
                        ),
                        1f,
                    ),
                    r2.c_2.h,
                )
                composer.X(279412117)
                // Same rule as the click callback: OrderCallbacks is rebuilt only when composer.g
                // reports a new order or nothing is stored, so the line element keeps one callback
                // per order.
                val orderChanged = composer.g(order)
                var lineAction = composer.L()
                if (orderChanged || lineAction === empty) {
                    lineAction = OrderCallbacks(19, order)
                    composer.i0(lineAction)
                }
                val lineCallback = lineAction as (Any?) -> Unit
                composer.p(false)
                // tc_2.a receives the callback typed as (Any?) -> Unit; the cast above fails if
                // another type was stored in that slot.
                tc_2.a(0, composer, lineModifier, lineCallback)
                // Ends the comment box node, which exists only when the footer is drawn.
                composer.p(true)
            }
            // Matches the X call made before the footer check and runs whether or not the footer
            // was drawn; the next call ends the column.
            composer.p(false)
            composer.p(true)
        }
    }
}
