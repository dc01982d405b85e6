/*
 * Builds the button area of an address sheet from an AddressSheetState, with caseIndex choosing
 * what to emit. The else branch is the entry point. It checks the state's type and nests new
 * AddressSheetContent instances with the same state: indexes 0 and 1 in a row for a ConfirmDialog,
 * index 2 for a SingleButtonDialog, and indexes 3 and 4 in a column for a StackedButtonsDialog.
 * Each nested instance is wrapped with a ButtonStyles value through i5_2.a. Indexes 0 to 4 each
 * emit one e2_2.b button whose handler is a ClickAction and whose content is a
 * SingleButtonDialogContent, both built from the state and that same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.address2

import androidx.compose.foundation.layout.LayoutWeightElement

import app.pipeline2.e2_2
import app.pipeline2.f1_2
import app.pipeline2.i5_2

import r1.e1_2
import r1.s_2

import theme.AppColors
import theme.ButtonStyles
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.a
import r2.j
import androidx.compose.runtime.Composer
import kotlin.Function0

/**
 * All cases share state. Indexes 0 and 1 cast it to ConfirmDialog, so they must be reached only
 * with that type, which the else branch guarantees by nesting them only after its ConfirmDialog
 * check.
 */
class AddressSheetContent(val state: AddressSheetState, val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * p1 is cast to Composer and p2 to Number in every case. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = r2.n_2.a
        // Every handler lookup below compares the value from composer.L() against this object by
        // identity.
        val emptyValue = androidx.compose.runtime.k_2.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and composer.B() returns true, only
                // composer.R() is called; this guard repeats in every case.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Case 0 passes 20 then 5 to b_2.o, while case 1 passes 5 then 20, so the two
                    // buttons of a ConfirmDialog row get mirrored spacing.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 20f, 0.0f, 5f, 0.0f, 10)
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives each row child weight 1 with fill, so
                    // cases 0 and 1 take equal shares of the row's width.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.b(
                        paddedModifier.j(LayoutWeightElement(1.0f, true)),
                        1.0f
                    )
                    val shape = x1.f_2.a(10f)
                    // This cast throws ClassCastException unless state is a ConfirmDialog.
                    val dialog = state as ConfirmDialog
                    val containerOverride = dialog.startButtonContainerColor
                    composer.X(1094477157)
                    val containerColor: Long
                    // A null startButtonContainerColor falls back to AppColors.primary. The inner
                    // X/p pair wraps only the fallback, while the outer pair at 1094477157 wraps
                    // the whole choice.
                    if (containerOverride == null) {
                        composer.X(888647589)
                        containerColor = AppColors.primary().value.toLong()
                        composer.p(false)
                    } else {
                        containerColor = containerOverride.value.toLong()
                    }
                    composer.p(false)
                    composer.X(1094482349)
                    val contentOverride = dialog.startButtonContentColor
                    val contentColor: Long
                    // A null startButtonContentColor falls back to AppColors.background. A
                    // ConfirmDialog made with the four-argument constructor has every color null,
                    // so this button gets primary with background content.
                    if (contentOverride == null) {
                        composer.X(840430469)
                        contentColor = AppColors.background().value.toLong()
                        composer.p(false)
                    } else {
                        contentColor = contentOverride.value.toLong()
                    }
                    composer.p(false)
                    val colors = f1_2.a(containerColor, contentColor, 0L, 0L, composer, 0, 12)
                    val elevation = f1_2.b(0f, 0.0f, 0f, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(1094460168)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    // A new ClickAction(state, 0) is created and stored through composer.i0 only
                    // when composer.g(state) returns true or composer.L() returns emptyValue.
                    // Otherwise the object from composer.L() is cast and used as onClick.
                    if (changed || remembered === emptyValue) {
                        remembered = ClickAction(state, 0)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    // The handler and SingleButtonDialogContent both get index 0, matching
                    // caseIndex. Each of cases 1 to 4 keeps the same match with its own index.
                    e2_2.b(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        n2.c_2.g(-1324472587, SingleButtonDialogContent(state, 0), composer), composer,
                        805306368, 332
                    )
                }
            }

            1 -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 5f, 0.0f, 20f, 0.0f, 10)
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val buttonModifier = androidx.compose.foundation.layout.c_2.b(
                        paddedModifier.j(LayoutWeightElement(1.0f, true)),
                        1.0f
                    )
                    val shape = x1.f_2.a(10f)
                    val dialog = state as ConfirmDialog
                    val containerOverride = dialog.endButtonContainerColor
                    composer.X(1094534407)
                    val containerColor: Long
                    // For the end button, a null endButtonContainerColor falls back to
                    // AppColors.background.
                    if (containerOverride == null) {
                        composer.X(-1496444111)
                        containerColor = AppColors.background().value.toLong()
                        composer.p(false)
                    } else {
                        containerColor = containerOverride.value.toLong()
                    }
                    composer.p(false)
                    composer.X(1094539663)
                    val contentOverride = dialog.endButtonContentColor
                    val contentColor: Long
                    // A null endButtonContentColor falls back to AppColors.onBackground. With the
                    // four-argument constructor this button therefore gets onBackground on
                    // background, the reverse of case 0's defaults.
                    if (contentOverride == null) {
                        composer.X(1438936215)
                        contentColor = AppColors.onBackground()
                        composer.p(false)
                    } else {
                        contentColor = contentOverride.value.toLong()
                    }
                    composer.p(false)
                    val colors = f1_2.a(containerColor, contentColor, 0L, 0L, composer, 0, 12)
                    val elevation = f1_2.b(0f, 0.0f, 0f, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(1094517385)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    // This is the same reuse rule as case 0, but it builds ClickAction(state, 1).
                    if (changed || remembered === emptyValue) {
                        remembered = ClickAction(state, 1)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    e2_2.b(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        n2.c_2.g(-809726626, SingleButtonDialogContent(state, 1), composer), composer,
                        805306368, 332
                    )
                }
            }

            // Case 2 is reached only for a SingleButtonDialog, so it needs no cast. Its colors are
            // fixed to background and onBackground.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val padding = 20f
                    // b_2.o gets 20 in three of its four positions. The values 1.0 and 40 follow,
                    // as in case 0 of AddressFieldContent.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(r2.n_2.a, padding, 0.0f, padding, padding, 2),
                            1.0f
                        ),
                        40f
                    )
                    val shape = x1.f_2.a(10f)
                    val colors = f1_2.a(AppColors.background().value.toLong(), AppColors.onBackground(), 0L, 0L, composer, 0, 12)
                    val elevation = f1_2.b(0f, 0.0f, 0f, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(-2056177662)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    if (changed || remembered === emptyValue) {
                        remembered = ClickAction(state, 2)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    e2_2.b(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        n2.c_2.g(-1040792560, SingleButtonDialogContent(state, 2), composer), composer,
                        805306416, 332
                    )
                }
            }

            // Case 3 is the first button of the stacked pair and uses background and onBackground
            // like case 2.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val spacing = 10f
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 0.0f, 0.0f, 0.0f, spacing, 7),
                            1.0f
                        ),
                        40f
                    )
                    // The same spacing of 10 feeds both the b_2.o call above and x1.f_2.a here.
                    val shape = x1.f_2.a(spacing)
                    val colors = f1_2.a(AppColors.background().value.toLong(), AppColors.onBackground(), 0L, 0L, composer, 0, 12)
                    val elevation = f1_2.b(0f, 0.0f, 0f, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(1094634729)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    if (changed || remembered === emptyValue) {
                        remembered = ClickAction(state, 3)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    e2_2.b(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        n2.c_2.g(1191174235, SingleButtonDialogContent(state, 3), composer), composer,
                        805306416, 332
                    )
                }
            }

            // Case 4 is the second stacked button. It has no b_2.o call of its own, and it takes
            // primary container with background content, the reverse of case 3's colors.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        40f
                    )
                    val shape = x1.f_2.a(10f)
                    val colors = f1_2.a(AppColors.primary().value.toLong(), AppColors.background().value.toLong(), 0L, 0L, composer, 0, 12)
                    val elevation = f1_2.b(0f, 0.0f, 0f, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(1094685256)
                    val changed = composer.g(state)
                    var remembered = composer.L()
                    if (changed || remembered === emptyValue) {
                        remembered = ClickAction(state, 4)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    e2_2.b(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        n2.c_2.g(-335950396, SingleButtonDialogContent(state, 4), composer), composer,
                        805306416, 332
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else if (state is ConfirmDialog) {
                    composer.X(-566054088)
                    // Two buttons side by side in a row
                    val rowModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            60f
                        ),
                        0.0f, 0.0f, 0.0f, 20f, 7
                    )
                    // The row uses e1_2.a for its policy, while the stacked branch uses s_2.a. The
                    // node steps that follow are the same sequence used in AddressFieldContent.
                    val measurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, rowModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKeyHash = q3.j_2.j
                    if (composer.O || !kotlin.jvm.internal.l_2.c(composer.L(), compositeKeyHash)) {
                        cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // Each child is composed through b_2.a, with styleLocal.a given a ButtonStyles
                    // value and a fixed 56. ButtonStyles.first goes with index 0 and second with
                    // index 1.
                    val styleLocal = i5_2.a
                    androidx.compose.runtime.b_2.a(
                        styleLocal.a(ButtonStyles.first),
                        n2.c_2.g(1208107237, AddressSheetContent(state, 0), composer),
                        composer,
                        56
                    )
                    androidx.compose.runtime.b_2.a(
                        styleLocal.a(ButtonStyles.second),
                        n2.c_2.g(2047994702, AddressSheetContent(state, 1), composer),
                        composer,
                        56
                    )
                    // composer.p(true) closes the row node opened by composer.b0(), and
                    // composer.p(false) then closes the group from composer.X; they must run in
                    // that order.
                    composer.p(true)
                    composer.p(false)
                } else if (state is SingleButtonDialog) {
                    composer.X(-562253054)
                    // A SingleButtonDialog needs no layout node, so its one child, index 2, is
                    // composed directly with ButtonStyles.first.
                    androidx.compose.runtime.b_2.a(
                        i5_2.a.a(ButtonStyles.first),
                        n2.c_2.g(-313391616, AddressSheetContent(state, 2), composer),
                        composer,
                        56
                    )
                    composer.p(false)
                } else {
                    if (state !is StackedButtonsDialog) {
                        // Any state that is none of the three types reaches this throw, with the
                        // exception built by cy.a_2.d.
                        throw cy.a_2.d(-710989947, composer, false)
                    }
                    composer.X(-560646200)
                    // Two buttons stacked in a column
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val padding = 20f
                    // The column passes 20 in three positions, like case 2. Its children add their
                    // own values: index 3 passes 10 in one position and index 4 adds none.
                    val columnModifier = androidx.compose.foundation.layout.b_2.o(fullWidth, padding, 0.0f, padding, padding, 2)
                    val measurePolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, columnModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKeyHash = q3.j_2.j
                    if (composer.O || !kotlin.jvm.internal.l_2.c(composer.L(), compositeKeyHash)) {
                        cy.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    val styleLocal = i5_2.a
                    // ButtonStyles.first goes with index 3 and second with index 4, the same
                    // pairing the row uses for indexes 0 and 1.
                    androidx.compose.runtime.b_2.a(
                        styleLocal.a(ButtonStyles.first),
                        n2.c_2.g(1492322891, AddressSheetContent(state, 3), composer),
                        composer,
                        56
                    )
                    androidx.compose.runtime.b_2.a(
                        styleLocal.a(ButtonStyles.second),
                        n2.c_2.g(1305099188, AddressSheetContent(state, 4), composer),
                        composer,
                        56
                    )
                    // As in the row branch, the node is closed before the group.
                    composer.p(true)
                    composer.p(false)
                }
            }
        }
        // Every case and branch, including the skipped path, returns Unit.
        return Unit
    }
}
