/*
 * Renders a horizontally scrolling row of service-type category chips, and falls back to four
 * colour-cycling placeholder boxes when the list is empty or no valid selection index is given.
 * TariffCategoryList builds the row node and calls TariffCategoryItem once per category. Each item
 * animates its background and text colours toward selected or unselected values, then hands them
 * to a chip content lambda. Each function folds its arguments into a bit mask, may take the
 * composer.R() path instead of its body, and always ends by storing a lambda built from its
 * original arguments into the object returned by composer.t(), if that object is non-null.
 */
package app.ui4

import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import app.animation.Easings
import app.animation.Transitions
import app.animation2.ColorStates
import app.comments.ActionChip as TariffChipContent
import app.comments.OptionsRowContent as TariffListRestart
import app.composition.ComposableLambdas
import app.layout.Arrangements
import app.layout.Boxes
import app.layout.RowPolicies
import app.material.ChipStyles
import app.model2.ServiceType
import app.modifier.Alignments
import app.modifier.ModifierMaterializer
import app.modifier.ModifierRoot
import app.node.NodeSetters as NodeUpdaters
import app.placeholder.PlaceholderRestart
import app.trip.ComposeWrapperLambda as TariffItemRestart
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles
import outlined.ComposerOutlines as ComposerHelpers
import ui.shape.Shapes
import androidx.compose.runtime.Composer

object TariffComponents2 {

    @JvmStatic
    fun LoadingPlaceholder(changed: Int, composer: Composer) {
        composer.Z(1073954682)
        if (changed == 0 && composer.B()) {
            composer.R()
        } else {
            // The colour is animated without end between AppTheme.colorSurface() and
            // AppTheme.colorNone on a 600-unit tween with the standard easing, and the box below
            // reads it as a Long through value.value.
            val shimmerColor = ColorTransitions.animateColor(
                Transitions.rememberInfinite(null, composer, 1),
                AppTheme.colorSurface(),
                AppTheme.colorNone,
                Transitions.infiniteRepeatable(Transitions.tween(600, 0, Easings.STANDARD, 2), 4),
                "",
                composer,
                28680,
                0
            )
            val root = ModifierRoot.EMPTY
            // One value feeds three arguments of the innermost modifier call and the radius passed
            // to Shapes.rounded, so changing it alters both at once.
            val spacing = 8f
            Boxes.box(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.layout.b_2.o(root, spacing, spacing, spacing, 0.0f, 8),
                            82f
                        ),
                        26f
                    ),
                    shimmerColor.value.value.toLong(),
                    Shapes.rounded(spacing)
                ),
                composer,
                0
            )
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = PlaceholderRestart(changed, 27)
        }
    }

    @JvmStatic
    fun TariffCategoryList(
        selectedCategory: Int,
        tariffCategories: List<*>,
        alpha: Float,
        performIntent: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-1556324728)
        var dirty: Int
        // Each parameter owns a bit slot in changed and dirty: selectedCategory at 6,
        // tariffCategories at 0x30, alpha at 0x180 and performIntent at 0xc00; a slot is filled
        // from the composer only when the caller left it zero, with the higher of the two values
        // chosen when the composer call returns true.
        if ((changed and 6) == 0) {
            dirty = (if (composer.e(selectedCategory)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(tariffCategories)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(alpha)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.i(performIntent)) 2048 else 1024) else dirty
        // The mask 0x493 picks bit 0 plus the low bit of each slot's pair; it equals 1170 only
        // when bit 0 is clear and every slot holds the lower value, for example 2+16+128+1024 =
        // 1170, and only then is composer.B() consulted.
        if ((dirtyAll and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            val horizontalPadding = 16f
            val listModifier = androidx.compose.foundation.layout.b_2.o(
                Scrolls.horizontalScroll(
                    Alphas.alpha(
                        androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b_2.o(ModifierRoot.EMPTY, 0.0f, 10f, 0.0f, 0.0f, 13),
                                1.0f
                            )
                        ),
                        alpha
                    ),
                    Scrolls.rememberScrollState(composer),
                    true,
                    false
                ),
                horizontalPadding,
                0.0f,
                horizontalPadding,
                0.0f,
                10
            )
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0)
            // The key is read before the node calls so that the comparison with composer.L() below
            // is made against the value from the start of this block.
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = ModifierMaterializer.materialize(composer, listModifier)
            val constructor = NodeUpdaters.CONSTRUCTOR
            composer.b0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowPolicy, NodeUpdaters.SET_MEASURE_POLICY)
            androidx.compose.runtime.b_2.E(composer, localMap, NodeUpdaters.SET_LOCAL_MAP)
            val setCompositeKeyHash = NodeUpdaters.SET_COMPOSITE_KEY_HASH
            // The hash setter runs when composer.O is true or when composer.L() no longer matches
            // the captured key, and is skipped otherwise.
            if (composer.O || composer.L() != compositeKey) {
                ComposerHelpers.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeUpdaters.SET_MODIFIER)
            // Both conditions are needed: with five categories and selectedCategory -1,
            // placeholders appear even though data exists, while an index past the end still shows
            // the list with no chip selected.
            if (!tariffCategories.isEmpty() && selectedCategory >= 0) {
                composer.X(1065667164)
                // Every element is cast to ServiceType, so any other element type throws
                // ClassCastException; only the performIntent slot (dirtyAll and 0x1c00) is
                // forwarded, and that slot lines up with the child's own performIntent slot.
                tariffCategories.forEachIndexed { index, item ->
                    TariffCategoryItem(
                        index,
                        selectedCategory == index,
                        item as ServiceType,
                        performIntent,
                        composer,
                        dirtyAll and 0x1c00
                    )
                }
                composer.p(false)
            } else {
                // No categories yet: show four loading placeholders
                composer.X(1065969290)
                // Each placeholder is called with changed 0, so each one checks for itself whether
                // to take its skip path.
                for (index in 0 until 4) {
                    LoadingPlaceholder(0, composer)
                }
                composer.p(false)
            }
            composer.p(true)
        }
        val scope = composer.t()
        if (scope != null) {
            // The stored lambda captures the original changed value, not dirtyAll, so a re-run
            // recomputes the mask from scratch.
            scope.d = TariffListRestart(selectedCategory, tariffCategories, alpha, performIntent, changed) as (Composer, Int) -> Unit
        }
    }

    @JvmStatic
    fun TariffCategoryItem(
        index: Int,
        isSelected: Boolean,
        category: ServiceType,
        performIntent: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.Z(-1024788635)
        var dirty: Int
        // This uses the same slot layout as the list: index at 6, isSelected at 0x30, category at
        // 0x180 and performIntent at 0xc00, with the same 1170 test for the skip path.
        if ((changed and 6) == 0) {
            dirty = (if (composer.e(index)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(isSelected)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(category)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.i(performIntent)) 2048 else 1024) else dirty
        if ((dirtyAll and 0x493) == 1170 && composer.B()) {
            composer.R()
        } else {
            // Both colours animate toward their targets whenever isSelected flips, so a chip fades
            // between states instead of switching at once.
            val backgroundColor = ColorStates.animate(
                if (isSelected) AppTheme.selectedColor.value.toLong() else AppTheme.colorSurface(),
                null,
                null,
                composer,
                0,
                14
            )
            val textColor = ColorStates.animate(
                if (isSelected) AppTheme.colorAccent else AppTheme.colorSecondaryText(),
                null,
                null,
                composer,
                0,
                14
            )
            // The font switches without animation, while both colours above change gradually.
            val fontFamily = if (isSelected) FontFamilies.medium else FontFamilies.regular
            // TopBarStyles.normalBorder is provided as ChipStyles.LOCAL only around the chip
            // content lambda, which receives every computed value along with index and
            // performIntent.
            androidx.compose.runtime.b_2.a(
                ChipStyles.LOCAL.provides(TopBarStyles.normalBorder),
                ComposableLambdas.create(
                    1272486565,
                    TariffChipContent(isSelected, performIntent, index, backgroundColor, category, fontFamily, textColor),
                    composer
                ),
                composer,
                56
            )
        }
        val scope = composer.t()
        // The lambda captures the same five inputs as this call, so a re-run renders the chip with
        // unchanged arguments.
        if (scope != null) {
            scope.d = TariffItemRestart(index, isSelected, category, performIntent, changed) as (Composer, Int) -> Unit
        }
    }

}
