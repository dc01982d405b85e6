/*
 * Composable content with two renderings picked by kind, and only the argument order of the public
 * constructors sets kind. (state, callback) builds a header, and (callback, state) delegates to
 * PaymentSheet.content. The header is a box padded 10 at the start and 24 at the end. It holds the
 * payment-type title at center start and, at center end, a slot of size 40 whose
 * SheetContentLambda content is shown or hidden with enter and exit values built from
 * k1.e_2.s(250, ...).
 */
package app.paymentsheet

import b20.PaymentUiState
import app.ui3.AppColors
import app.ui3.AppFonts
import app.pipeline2.g8_2
import ui.list.SheetContentLambda
import app.ui4.wf_2
import app.ui4.yd_2
import app.ui5.PaymentSheet
import app.animation2.h0_2
import kz.taksiregion.client.R
import y10.CardPaymentType
import y10.SelectionMode
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.b0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer

/**
 * kind 0 means the PaymentSheet.content branch and any other value means the header. The
 * constructor is private, so only the two constructors below set it.
 */
class PaymentSheetContent private constructor(
    @JvmField val kind: Int,
    @JvmField val state: PaymentUiState,
    @JvmField val callback: Function1<*, *>
) : Function2<Composer, Int, Unit> {

    constructor(state: PaymentUiState, callback: Function1<*, *>) : this(1, state, callback)

    constructor(callback: Function1<*, *>, state: PaymentUiState) : this(0, state, callback)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // In both branches, changed 2 or 6 (low bits 2) lets B() decide whether R()
                // replaces drawing.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The (callback, state) fields are passed here in the order (0, composer,
                    // state, callback).
                    PaymentSheet.content(0, composer, state, callback)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = r2.n_2.a
                    val boxModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.c, 10f, 0.0f, 24f, 0.0f, 10
                    )
                    val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val materialized = r2.a_2.c(composer, boxModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, boxPolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, boxLocals, q3.j_2.f)
                    val setHash = q3.j_2.j
                    // The hash setter runs on a fresh node (composer.O) or when L() differs from
                    // boxHash.
                    if (composer.O || composer.L() != boxHash) {
                        cy.a_2.u(boxHash, composer, boxHash, setHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val title = yd_2.c(R.string.map_menu_payment_type, composer)
                    val titleFont = AppFonts.titleFont
                    val titleColor = AppColors.textPrimary()
                    val titleSize = wf_2.c(20)
                    g8_2.b(title, boxScope.a(modifier, r2.c_2.d), titleColor, titleSize, null, null, titleFont, 0L,
                        null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120752)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier, r2.c_2.f), 40f)
                    val enter = h0_2.c(k1.e_2.s(250, 0, null, 6), 2)
                    val exit = h0_2.d(k1.e_2.s(250, 0, null, 6), 2)
                    val state = this.state
                    // Shown only in selection mode with more than one item, at least one of them a card.
                    val visible = state.items.size > 1 && state.mode == SelectionMode &&
                        state.items.any { it.type is CardPaymentType }
                    // visible goes first into b_2.e together with the enter and exit values.
                    // Example: items [cash, card] in SelectionMode give true. [card] alone fails
                    // the size check and [cash, cash] fails the card check, so both give false, as
                    // does any list outside SelectionMode.
                    androidx.compose.animation.b_2.e(visible, buttonModifier, enter, exit, null,
                        n2.c_2.g(-1737430538, SheetContentLambda(state, callback, 6), composer), composer, 200064, 16)
                    // Closes the box opened by b0, after both the title and the button slot have
                    // been placed in it.
                    composer.p(true)
                }
            }
        }
    }
}
