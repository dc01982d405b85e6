/*
 * Draws one of two address entry layouts into a Compose composer, with caseIndex choosing which.
 * Case 0 passes onClick to a single e2_2.b button whose content is LabelContent built from the
 * hint. Any other index opens a column node holding a departure row with an icon and the hint, and
 * that row's modifier chain carries onClick. Only when text is non-null does the column also get
 * an element from e2_2.e in the primary color and a second row with a destination icon and the
 * text. The object is invoked with the composer as p1 and an Int as p2, and it returns Unit on
 * every path.
 */
package app.address2

import b4.o0

import app.pipeline2.e2_2
import app.pipeline2.f1_2

import app.ui4.wc_2
import app.ui4.wf_2
import app.ui4.zd_2

import kz.taksiregion.client.R

import r1.s_2

import theme.AppColors
import theme.AppFonts
import theme.LabelContent

import ui.TextContent

import y1.v0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer
import kotlin.Function0

/**
 * Holds the handler, the destination text, the hint and the case number as vals. invoke reads all
 * four on every call, so a different value needs a new instance. text may be null only for
 * caseIndex values other than 0.
 */
class AddressFieldContent(
    val onClick: Function0<Any?>,
    val text: String?,
    val hint: String,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both branches cast p1 to Composer and p2 to Number before anything else, so any other
     * argument types end in a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val hint = this.hint
        // Every modifier chain below starts from this same base value rather than from another
        // chain's result.
        val modifier = r2.n_2.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and composer.B() returns true, only
                // composer.R() is called. For example p2 = 6 gives 6 and 3 = 2, so the B() check
                // applies, while p2 = 1 or 0 always builds the button.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val padding = 16f
                    // The !! means case 0 needs a non-null text. A non-empty text such as "Home"
                    // makes the second value 0, and an empty text makes it 16, equal to the first
                    // and third. The fourth value is always 20.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(
                                modifier,
                                padding,
                                if (text!!.length > 0) 0f else padding,
                                padding,
                                20f
                            ),
                            1.0f
                        ),
                        40f
                    )
                    val alignedModifier = ne0.f_2.I(r2.c_2.n, buttonModifier)
                    val shape = x1.f_2.a(10f)
                    // The container color is AppColors.background and the content color is
                    // AppColors.onBackground; the two 0L values are passed unchanged.
                    val colors = f1_2.a(AppColors.background().value.toLong(), AppColors.onBackground(), 0L, 0L, composer, 0, 12)
                    // In this case the label shows the hint, not text; text only decides the
                    // padding above.
                    val content = n2.c_2.g(-1789107175, LabelContent(hint, 1), composer)
                    // The same onClick object goes to e2_2.b here and into the departure row's
                    // clickable chain in the other branch.
                    e2_2.b(this.onClick, alignedModifier, false, null, shape, null, colors, null, content, composer, 805306368, 348)
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The column takes its policy from s_2.a. The same sequence then runs for the
                    // column and for each row: read the key hash from composer.P, read the locals
                    // with composer.m(), materialize the modifier, and open the node.
                    val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val materializedColumn = r2.a_2.c(composer, columnModifier)
                    val nodeFactory = q3.j_2.b
                    // This composer.b0() is paired with the last composer.p(true) in the branch.
                    // Both rows sit between the two calls, so moving either call changes which
                    // node the rows belong to.
                    composer.b0()
                    // When composer.O is true, composer.l builds the node from nodeFactory;
                    // otherwise composer.l0() is called. The same branch comes before each row.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    // The setters are applied in a fixed order: measure policy, local map,
                    // composite key hash, then the materialized modifier. Both rows reuse the
                    // setter objects captured here.
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocalMap)
                    val setCompositeKeyHash = q3.j_2.j
                    // cy.a_2.u is called only when composer.O is true or when composer.L() does
                    // not match the hash read from composer.P before this node was opened.
                    if (composer.O || !kotlin.jvm.internal.l_2.c(composer.L(), columnKeyHash)) {
                        cy.a_2.u(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materializedColumn, setModifier)

                    // Departure row
                    val clickableModifier = androidx.compose.foundation.a_2.d(
                        7, null,
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), this.onClick, false
                    )
                    val rowHeight = 48f
                    // The departure row wraps clickableModifier, which already holds onClick, and
                    // then passes NaN and rowHeight 48.
                    val departureModifier = androidx.compose.foundation.layout.c_2.a(clickableModifier, Float.NaN, rowHeight)
                    val topStart = r2.c_2.a
                    // r1.n_2.d(topStart, false) gives this row's policy. The destination row
                    // builds its own policy with identical arguments.
                    val departurePolicy = r1.n_2.d(topStart, false)
                    val departureKeyHash = composer.P
                    val departureLocals = composer.m()
                    val materializedDeparture = r2.a_2.c(composer, departureModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, departurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, departureLocals, setLocalMap)
                    if (composer.O || !kotlin.jvm.internal.l_2.c(composer.L(), departureKeyHash)) {
                        cy.a_2.u(departureKeyHash, composer, departureKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedDeparture, setModifier)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val centerStart = r2.c_2.d
                    // The icon gets boxScope.a with centerStart and then b_2.o with startPadding
                    // 16 and zeros. The destination icon repeats this chain, so the two icons get
                    // identical modifiers.
                    val departureIconBase = boxScope.a(modifier, centerStart)
                    val startPadding = 16f
                    val departureIconModifier = androidx.compose.foundation.layout.b_2.o(
                        departureIconBase, startPadding, 0.0f, 0.0f, 0.0f, 14
                    )
                    wc_2.c(
                        zd_2.d(R.drawable.ic_departure_address_point, composer, 6), null, departureIconModifier,
                        null, null, composer, 48, 120
                    )
                    val departureTextBase = androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, r2.c_2.e), 1.0f)
                    // Both text modifiers pass 39, 16, 48 and 16 to b_2.n, so the hint and the
                    // destination text get the same spacing values.
                    val textStart = 39f
                    val departureTextModifier = androidx.compose.foundation.layout.b_2.n(
                        departureTextBase, textStart, startPadding, rowHeight, startPadding
                    )
                    // The first argument is true only for an empty hint: "" gives true and
                    // "Pick-up point" gives false. The hint itself is passed through
                    // TextContent(hint, 1).
                    androidx.compose.animation.a_2.a(
                        hint.length == 0, departureTextModifier, null, null, "", null,
                        n2.c_2.g(-1412325161, TextContent(hint, 1), composer), composer, 1597440, 44
                    )
                    // Closes the departure row node opened by the b0() above it.
                    composer.p(true)

                    // Destination row, shown only when a destination is set
                    composer.X(2133335572)
                    val destination = this.text
                    // A null text leaves only the departure row. Any non-null text, even an empty
                    // one, adds the e2_2.e element and the second row.
                    if (destination != null) {
                        // e2_2.e receives startPadding 16, the values 1.0 and 1, and the primary
                        // color. It is emitted between the two rows inside the column.
                        e2_2.e(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(
                                    androidx.compose.foundation.layout.b_2.m(modifier, startPadding, 0.0f, 2),
                                    1.0f
                                ),
                                1f
                            ),
                            AppColors.primary().value.toLong(), 0.0f, 0.0f, composer, 6, 12
                        )
                        // This uses the same NaN and 48 as the departure row but has no clickable
                        // wrapper, so onClick is attached only to the departure row.
                        val destinationModifier = androidx.compose.foundation.layout.c_2.a(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), Float.NaN, rowHeight
                        )
                        val destinationPolicy = r1.n_2.d(topStart, false)
                        val destinationKeyHash = composer.P
                        val destinationLocals = composer.m()
                        val materializedDestination = r2.a_2.c(composer, destinationModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, destinationPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b_2.E(composer, destinationLocals, setLocalMap)
                        if (composer.O || !kotlin.jvm.internal.l_2.c(composer.L(), destinationKeyHash)) {
                            cy.a_2.u(destinationKeyHash, composer, destinationKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, materializedDestination, setModifier)
                        val destinationIconModifier = androidx.compose.foundation.layout.b_2.o(
                            boxScope.a(modifier, centerStart), startPadding, 0.0f, 0.0f, 0.0f, 14
                        )
                        wc_2.c(
                            zd_2.d(R.drawable.ic_destination_adress_point, composer, 6), null, destinationIconModifier,
                            null, null, composer, 48, 120
                        )
                        // The departure text is aligned with r2.c_2.e and then given 1.0. Here 1.0
                        // is applied first and the alignment is centerStart, while the spacing
                        // values are the same.
                        val destinationTextModifier = androidx.compose.foundation.layout.b_2.n(
                            boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), centerStart),
                            textStart, startPadding, rowHeight, startPadding
                        )
                        // The style is textPrimary with font size 16, line height 24 and
                        // AppFonts.fontFamily; the other o0 arguments are fixed literals.
                        val lineHeight = wf_2.c(24)
                        val textColor = AppColors.textPrimary()
                        val fontSize = wf_2.c(16)
                        val fontFamily = AppFonts.fontFamily
                        v0_2.c(
                            destination, destinationTextModifier,
                            o0(textColor, fontSize, null, null, fontFamily, 0L, null, 5, lineHeight, 0, 16613340),
                            null, 2, false, 4, 0, null, composer, 1597440, 936
                        )
                        // Closes the destination row node.
                        composer.p(true)
                    }
                    // Closes the group opened by composer.X(2133335572).
                    composer.p(false)
                    // Closes the column node opened by the first composer.b0().
                    composer.p(true)
                }
            }
        }
        // The skipped path and both layouts all return Unit.
        return Unit
    }
}
