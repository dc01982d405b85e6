/*
 * Supplies bottom sheet content in two layouts, chosen by which constructor ran. Variant 0 builds
 * a box holding a row with a painter slot, a title slot fed by ContentLambda(padding, 0) and, for
 * SheetEvent.CLOSE, a close button. It then adds a colored child when the sheet state reports
 * isBottomSheetOpen. Variant 1 builds a column that applies the stored ScrollState and holds a
 * width-based selector, a footer row with text and an AnimatedVisibilityContent block, and the
 * order, insurance and payment sections. Every user action in both layouts goes through the one
 * onClick, and each node opened with b0 is closed by a matching composer.p(true).
 */
package app.screens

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
import r2.j
import androidx.compose.ui.platform.LocalView
import app.bottomsheet2.SheetEvent
import app.dispatch2.ComposeLambda
import app.layout.MeasuredWidthLambda
import app.bottomsheet2.PageLink
import app.order.ServiceContentModel
import app.sheet.BottomSheetState
import app.backstack.ComponentRenderer
import app.ui.payment.AnimatedVisibilityContent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui5.InsuranceScreenKt
import app.ui5.OrderCards
import app.ui5.PaymentScreens
import app.pipeline2.e2_2
import app.pipeline2.g8_2
import app.pipeline2.p3_2
import app.ui4.p1_2
import app.ui4.tc_2
import app.ui4.uc_2
import app.ui4.wf_2
import app.ui4.xc_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import r1.e1_2
import r1.h1_2
import r1.s_2
import r2.n_2
import y2.g0_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Function0
import kotlin.Function1

class SheetScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The two constructors set this to 0 or 1. invoke sends 0 to the box layout and any other
     * value to the column layout, so the field casts only hold for these two values.
     */
    private val variant: Int
    private val padding: Float
    /**
     * Shared across the whole class: the close button, ComposeLambda, AnimatedVisibilityContent,
     * OrderCard and PaymentSection all receive this same function.
     */
    private val onClick: Function1<Any?, Any?>

    /**
     * These fields hold different types per variant. state is BottomSheetState for 0 and androidx.compose.foundation.ScrollState
     * for 1, model is androidx.compose.ui.graphics.painter.Painter or ServiceContentModel, closeAction is SheetEvent? or FocusManager,
     * and extraAction is SheetEvent? or ComponentRenderer. Reading them under the other variant
     * throws ClassCastException.
     */
    private val state: Any?
    private val model: Any?
    private val closeAction: Any?
    private val extraAction: Any?

    constructor(state: BottomSheetState, model: Painter, closeAction: SheetEvent?, onClick: Function1<Any?, Any?>, extraAction: SheetEvent?, padding: Float) {
        // padding reaches the title through ContentLambda(padding, 0), and extraAction goes to
        // ComposeLambda for the icon slot.
        this.variant = 0
        this.padding = padding
        this.state = state
        this.model = model
        this.onClick = onClick
        this.closeAction = closeAction
        this.extraAction = extraAction
    }

    /**
     * padding becomes the column's fourth padding value, closeAction reaches OrderCard as a
     * FocusManager, and extraAction reaches InsuranceSection.
     */
    constructor(padding: Float, density: ScrollState, model: ServiceContentModel, onClick: Function1<Any?, Any?>, closeAction: FocusManager, extraAction: ComponentRenderer) {
        this.variant = 1
        this.padding = padding
        // The density argument is kept in state, and variant 1 passes it to xc_2.e as androidx.compose.foundation.ScrollState.
        this.state = density
        this.model = model
        this.onClick = onClick
        this.closeAction = closeAction
        this.extraAction = extraAction
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                // p1 and p3 are only type-checked; a wrong type throws ClassCastException.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = n_2.a
                // This is the outer box, with its policy from r1.n_2.d(r2.c_2.a, false). It stays
                // open until the last p(true), so both the row and the colored child below belong
                // to it.
                val boxMeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                val fallbackComposer = composer.P
                val compositionLocalMap = composer.m()
                val finalModifier = r2.a_2.c(composer, modifier)
                val nodeConstructor = q3.j_2.b
                // Creates the layout node on first composition, otherwise reuses it
                composer.b0()
                if (composer.O) composer.l(nodeConstructor)
                else composer.l0()
                val setMeasurePolicy = q3.j_2.g
                androidx.compose.runtime.b_2.E(composer, boxMeasurePolicy, setMeasurePolicy)
                val setLocalMap = q3.j_2.f
                androidx.compose.runtime.b_2.E(composer, compositionLocalMap, setLocalMap)
                val setKeyHash = q3.j_2.j
                if (composer.O || composer.L() != fallbackComposer) {
                    cy.a_2.u(fallbackComposer, composer, fallbackComposer, setKeyHash)
                }
                val setModifier = q3.j_2.d
                androidx.compose.runtime.b_2.E(composer, finalModifier, setModifier)

                val boxScope = androidx.compose.foundation.layout.a_2.a
                val rowArrangement = r1.j_2.g
                val background = AppTheme.backgroundColor()
                val shape = g0_2.a
                val rowBackground = androidx.compose.foundation.a_2.b(modifier, background, shape)
                val margin = 16f
                // The row gets the theme background and shape, 16f through uc_2.g, then 1.0f and
                // 46f. Its policy is built from rowArrangement and r2.c_2.j.
                val rowModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(
                        uc_2.g(rowBackground, margin, 0.0f, 0.0f, 14),
                        1.0f
                    ),
                    46f
                )
                val rowMeasurePolicy = e1_2.a(
                    rowArrangement,
                    r2.c_2.j,
                    composer,
                    6
                )
                val fallbackComposer2 = composer.P
                val compositionLocalMap2 = composer.m()
                val finalModifier2 = r2.a_2.c(composer, rowModifier)
                // The row node is nested in the box. Everything up to the p(true) after the close
                // button is placed in it.
                composer.b0()
                if (composer.O) composer.l(nodeConstructor)
                else composer.l0()
                androidx.compose.runtime.b_2.E(composer, rowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, compositionLocalMap2, setLocalMap)
                if (composer.O || composer.L() != fallbackComposer2) {
                    cy.a_2.u(fallbackComposer2, composer, fallbackComposer2, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, finalModifier2, setModifier)

                // The icon slot content is ComposeLambda(7, extraAction, onClick), wrapped by
                // n2.c_2.g under a fixed key. model must be the Painter from the first
                // constructor.
                val iconContent = n2.c_2.g(
                    738113574,
                    ComposeLambda(7, extraAction as SheetEvent?, onClick),
                    composer
                )
                p1_2.a(model as Painter, null, null, null, iconContent, composer, 24576, 14)
                val stateValue = state as BottomSheetState
                // Only the title of stateValue.data is read; ContentLambda variant 0 then swaps in
                // a fixed label when ki0.i.I returns true for it.
                val selectedTariff = stateValue.data
                val titleContent = n2.c_2.g(
                    -1615840122,
                    ContentLambda(padding, 0),
                    composer
                )
                p1_2.a(selectedTariff.title, null, null, null, titleContent, composer, 24576, 14)

                composer.X(-1048972929)
                // The button appears only when closeAction equals SheetEvent.CLOSE; null or any
                // other event leaves it out. The surrounding X and p(false) pair runs either way.
                if (closeAction as SheetEvent? == SheetEvent.CLOSE) {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(
                            modifier, 8f, 0.0f, margin, 0.0f, 10
                        ),
                        40f
                    )
                    val containerColor = AppTheme.iconColor()
                    val buttonColors = e2_2.w(0, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(-1048962641)
                    // A new PageLink(12, onClick) is built and stored through i0 when
                    // composer.g(onClick) returns true or L() returns the k_2.a value. Otherwise
                    // the stored callback is reused.
                    val changed = composer.g(onClick)
                    var remembered: Any? = composer.L()
                    if (changed || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = PageLink(12, onClick)
                        composer.i0(remembered)
                    }
                    val closeCallback = remembered as Function0<Any?>
                    composer.p(false)
                    // The button uses the icon color, colors from e2_2.w and
                    // CloseButtonContent.icon as its content. Its modifier passes 8f and 16f as
                    // the first and third padding values, and 40f to c_2.n.
                    p3_2.a(closeCallback, buttonModifier, null, containerColor, 0L, buttonColors, CloseButtonContent.icon, composer, 12582960, 44)
                }
                composer.p(false)
                // Closes the row; what follows is a second child of the outer box.
                composer.p(true)
                composer.X(1827061840)
                // Only while isBottomSheetOpen is true is a child emitted. It is filled with
                // AppTheme.textColor() passed through ColorOps.b with 0.2722f, shaped g0_2.a and
                // sized by boxScope.b().
                if (stateValue.isBottomSheetOpen) {
                    r1.n_2.a(
                        androidx.compose.foundation.a_2.b(
                            boxScope.b(),
                            y2.ColorOps.b(AppTheme.textColor(), 0.2722f),
                            shape
                        ),
                        composer,
                        0
                    )
                }
                composer.p(false)
                composer.p(true)
                return Unit
            }
            else -> {
                // This is the column layout, used for every variant except 0; p1 must be a
                // ColumnScope.
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Flags 16 mask to 16, so if composer.B() returns true only composer.R() runs.
                // Flags 0 or 17 mask to 0 or 17, and the content is built.
                if ((flags and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = n_2.a
                    // The chain applies the theme background, 1.0f through c_2.d and padding as
                    // the fourth padding value. xc_2.e with the stored ScrollState and false is
                    // applied last in the chain.
                    val finalModifier = xc_2.e(
                        androidx.compose.foundation.layout.b_2.o(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.a_2.b(modifier, AppTheme.backgroundColor(), g0_2.a),
                                1.0f
                            ),
                            0.0f, 0.0f, 0.0f, padding, 7
                        ),
                        state as ScrollState,
                        false,
                        14
                    )
                    val columnArrangement = r1.j_2.c
                    val alignStart = r2.c_2.m
                    // The column policy comes from s_2.a with r1.j_2.c and alignStart. This node
                    // holds the selector, the footer row and the three sections, and only the last
                    // p(true) closes it.
                    val headerMeasurePolicy = s_2.a(columnArrangement, alignStart, composer, 0)
                    val fallbackComposer = composer.P
                    val compositionLocalMap = composer.m()
                    val layoutModifier = r2.a_2.c(composer, finalModifier)
                    val nodeConstructor = q3.j_2.b
                    // Creates the layout node on first composition, otherwise reuses it
                    composer.b0()
                    if (composer.O) composer.l(nodeConstructor)
                    else composer.l0()
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, headerMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, compositionLocalMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != fallbackComposer) {
                        cy.a_2.u(fallbackComposer, composer, fallbackComposer, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, layoutModifier, setModifier)
                    // measuredWidth is read on every pass. It is 0 before the Android view has
                    // been measured, and whatever value is read goes to MeasuredWidthLambda.
                    val contentSize = (composer.k(LocalView) as View).measuredWidth
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val verticalMargin = 8f
                    val horizontalMargin = 16f
                    val selectorModifier = androidx.compose.foundation.layout.b_2.o(
                        fullWidth, horizontalMargin, verticalMargin, horizontalMargin, 0.0f, 8
                    )
                    composer.X(-802240539)
                    // A new MeasuredWidthLambda(contentSize, 2) is built when
                    // composer.e(contentSize) returns true or L() returns the k_2.a value.
                    // Otherwise the stored one is reused, still holding the width it was built
                    // with.
                    val widthChanged = composer.e(contentSize)
                    var remembered: Any? = composer.L()
                    if (widthChanged || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = MeasuredWidthLambda(contentSize, 2)
                        composer.i0(remembered)
                    }
                    val onMeasure = remembered as Function1<Any?, Any?>
                    composer.p(false)
                    // tc_2.a receives 0, the selector modifier (1.0f, 16f on the first and third
                    // sides, 8f as the second value) and the remembered function.
                    tc_2.a(0, composer, selectorModifier, onMeasure)

                    val footerModifier = androidx.compose.foundation.layout.b_2.n(
                        modifier, horizontalMargin, verticalMargin, horizontalMargin, horizontalMargin
                    )
                    // The footer row policy comes from e1_2.a with r1.j_2.a and r2.c_2.j. Its
                    // modifier passes 16f, 8f, 16f and 16f to b_2.n.
                    val footerMeasurePolicy = e1_2.a(
                        r1.j_2.a,
                        r2.c_2.j,
                        composer,
                        0
                    )
                    val fallbackComposer2 = composer.P
                    val compositionLocalMap2 = composer.m()
                    val footerFinalModifier = r2.a_2.c(composer, footerModifier)
                    composer.b0()
                    if (composer.O) composer.l(nodeConstructor)
                    else composer.l0()
                    androidx.compose.runtime.b_2.E(composer, footerMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, compositionLocalMap2, setLocalMap)
                    if (composer.O || composer.L() != fallbackComposer2) {
                        cy.a_2.u(fallbackComposer2, composer, fallbackComposer2, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, footerFinalModifier, setModifier)

                    val rowScope = h1_2.a
                    // The text gets 0.7f through rowScope.b, then is placed with r2.c_2.k and
                    // alignStart through c_2.v.
                    val orderButtonModifier = rowScope.b(modifier, 0.7f)
                    val orderButtonAlignment = androidx.compose.foundation.layout.c_2.v(
                        rowScope.a(r2.c_2.k, orderButtonModifier),
                        alignStart,
                        2
                    )
                    // The label comes from the map_option_order_for_friend string resource and is
                    // drawn in FontFamilies.bodyFont at wf_2.c(16).
                    val text = yd_2.c(R.string.map_option_order_for_friend, composer)
                    val font = FontFamilies.bodyFont
                    val fontSize = wf_2.c(16)
                    g8_2.b(
                        text, orderButtonAlignment, AppTheme.textColor(), fontSize, null, null, font, wf_2.c(0),
                        null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120624
                    )

                    val contentModel = model as ServiceContentModel
                    // AnimatedVisibilityContent(4, onClick) sits under a fixed n2.c_2.g key and is
                    // driven by contentModel.showFriendOptions. The cast above fails if model is
                    // not a ServiceContentModel.
                    androidx.compose.animation.b_2.d(
                        rowScope,
                        contentModel.showFriendOptions,
                        null, null, null, null,
                        n2.c_2.g(1179984156, AnimatedVisibilityContent(4, onClick), composer),
                        composer,
                        1572870,
                        30
                    )
                    // Closes the footer row, so the sections below follow it inside the column.
                    composer.p(true)

                    // The three sections come in this order and share contentModel and onClick.
                    // closeAction must be the FocusManager and extraAction the ComponentRenderer
                    // from the second constructor.
                    OrderCards.OrderCard(contentModel.orderOptions, onClick, closeAction as FocusManager, composer, 0)
                    InsuranceScreenKt.InsuranceSection(contentModel, extraAction as ComponentRenderer, composer, 0)
                    PaymentScreens.PaymentSection(contentModel, onClick, composer, 0)
                    // Closes the column node.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
