/*
 * Builds the tariff selection row: a horizontal layout node with an optional leading icon, a
 * weighted button whose content is TariffTitleContent, and optional trailing info. Variant 0 draws
 * that row. Any other variant wraps a variant-0 copy of itself, built from the same fields, under
 * a value derived from TopBarStyles.color. The click handler is a SelectionAction kept in a
 * composer slot, which also receives the shared expandedState.
 */
package tariffs

import androidx.compose.foundation.layout.LayoutWeightElement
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
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import r2.j
import androidx.fragment.app.z_2
import app.blocks.SelectionAction
import app.blocks.TariffTitleContent
import app.fenralia.NodeUpdates
import app.estimates.ButtonSheetState
import app.tariffmodes.BonusesAlias
import app.tariffmodes.EmptySelection
import app.ui5.PaymentMethodUi
import app.ui3.AppColors
import app.ui3.TopBarStyles
import app.ui5.TariffLeadingIcon
import app.ui5.TariffTrailingInfo
import q3.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape

class TariffCardContent(
    val state: ButtonSheetState,
    val onIntent: Function1<*, *>,
    val expandedState: MutableState<Boolean>,
    val pinnedState: MutableState<Boolean>,
    val containerColor: State<y2.q_2>,
    val title: String,
    val contentColor: State<y2.q_2>,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Row layout node: optional leading icon, tariff button, optional trailing info
                    val horizontalPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0f),
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        0.0f,
                        10,
                    )
                    // The node is set up in this order: composer.O picks between composer.l with
                    // j_2.b and composer.l0. Then the measure policy, local map and modifier are
                    // applied with j_2.g, j_2.f and j_2.d.
                    val measurePolicy = r1.e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, rowModifier)
                    val constructor = j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, j_2.f)
                    val setCompositeKeyHash = j_2.j
                    // The key hash is written only when composer.O is true or the slot value
                    // differs from composer.P.
                    if (composer.O || composer.L() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, j_2.d)

                    // For a PaymentMethodUi mode, details show whenever expandedState is true. For
                    // BonusesAlias, they also need a selection other than EmptySelection and
                    // either expanded or not pinned. For example, BonusesAlias with a selection,
                    // expanded false and pinned true gives false; with pinned false it gives true.
                    val mode = state.mode
                    val shouldShowDetails =
                        if (mode is PaymentMethodUi) {
                            expandedState.value
                        } else {
                            if (mode !is BonusesAlias) {
                                // Any mode that is neither PaymentMethodUi nor BonusesAlias throws
                                // z_2 here, so each new mode needs its own branch.
                                throw z_2()
                            }
                            state.selection != EmptySelection &&
                                (expandedState.value || !pinnedState.value)
                        }
                    composer.X(-1680011053)
                    // The leading icon is emitted before the button, so it comes first in the row;
                    // it uses the accent tint.
                    if (shouldShowDetails) {
                        val iconTint = AppColors.accent()
                        TariffLeadingIcon.show(state.leadingInfo, iconTint, onIntent, composer, 0)
                    }
                    composer.p(false)
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the button take the row space left by the
                    // optional icon and trailing info.
                    val element = LayoutWeightElement(1.0f, true)
                    val verticalPadding = 8f
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.b_2.o(element, 0.0f, verticalPadding, 0.0f, verticalPadding, 5),
                        48f,
                    )
                    // When details show, the shape is y2.g0_2.a; otherwise it is x1.f_2.a with the
                    // same 8f used for vertical padding.
                    val shape: Shape = if (shouldShowDetails) y2.g0_2.a else x1.f_2.a(verticalPadding)
                    // Only the container colour comes from the caller's State. The elevation
                    // values and the content padding are all zero.
                    val colors = d2.f1_2.a(containerColor.value.a, 0L, 0L, 0L, composer, 0, 14)
                    val none = 0f
                    val elevation = d2.f1_2.b(none, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    val contentPadding = r1.a1_2(none, none, none, none)
                    composer.X(-1679983560)
                    // Both calls always run because of or. expandedState is not checked, so a new
                    // expandedState object alone does not rebuild the SelectionAction.
                    val changedArgs = composer.i(state) or composer.g(onIntent)
                    var cachedOnClick = composer.L()
                    if (changedArgs || cachedOnClick === androidx.compose.runtime.k_2.a) {
                        cachedOnClick = SelectionAction(state, onIntent, expandedState, 16)
                        composer.i0(cachedOnClick)
                    }
                    val onClick = cachedOnClick as () -> Unit
                    composer.p(false)
                    d2.e2_2.b(
                        onClick,
                        buttonModifier,
                        false,
                        elevation,
                        shape,
                        null,
                        colors,
                        contentPadding,
                        n2.c_2.g(1648871885, TariffTitleContent(state, title, contentColor, 20), composer),
                        composer,
                        905969664,
                        76,
                    )
                    composer.X(-1679909906)
                    // This reuses shouldShowDetails, so the icon and the trailing info always
                    // appear or disappear together.
                    if (shouldShowDetails) {
                        val textColor = contentColor.value.a
                        val iconTint = AppColors.accent()
                        TariffTrailingInfo.show(state.trailingInfo, textColor, iconTint, onIntent, composer, 0)
                    }
                    composer.p(false)
                    // This p(true) pairs with the earlier b0 call; each p(false) above closes the
                    // X group just before it.
                    composer.p(true)
                }
            }
            else -> {
                // The skip test matches variant 0: changed & 3 must equal 2 and composer.B() must
                // be true, so changed = 3 always draws.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val providedColor = d2.i5_2.a.a(TopBarStyles.color)
                    // The nested TariffCardContent gets variant 0, so it draws the row instead of
                    // wrapping itself again.
                    androidx.compose.runtime.b_2.a(
                        providedColor,
                        n2.c_2.g(
                            -1947754591,
                            TariffCardContent(
                                state,
                                onIntent,
                                expandedState,
                                pinnedState,
                                containerColor,
                                title,
                                contentColor,
                                0,
                            ),
                            composer,
                        ),
                        composer,
                        56,
                    )
                }
            }
        }
    }
}
