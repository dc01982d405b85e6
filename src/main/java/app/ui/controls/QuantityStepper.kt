/*
 * Lays out a quantity row with minus and plus controls around a label, and maps rotation degrees
 * to an index. quantityStepper builds a dirty mask from its seven arguments, then keeps three
 * values in composer slots: a MutableState holding the label from the haggle variant at index or
 * from the cost, and one modifier each for the minus and plus controls, which get a colored shadow
 * unless compact or expanded is set. These feed an ItemRowContent lambda inside a padded,
 * full-width, rounded row, and a StepperContentFactory receives every argument when composer.t()
 * returns a scope.
 */
package app.ui.controls

import androidx.compose.runtime.k_2
import androidx.compose.runtime.v0_2
import app.compose.ItemRowContent
import app.ui4.drawColoredShadow
import app.collections.IndexUtils
import r00.StepperContentFactory
import functions.ClickAction
import lambdas.ComposableLambdaFactory
import layouts.RowLayout
import modifiers.ContentModifier
import pricing.Cost
import pricing.HaggleVariant
import shapes.RoundedCorners
import compose.ui.InteropUtils
import app.ui3.AppTheme
import variants.HaggleVariants
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope

fun quantityStepper(
    cost: Cost?,
    index: Int,
    haggleVariants: HaggleVariants,
    compact: Boolean,
    expanded: Boolean,
    minusClick: ClickAction,
    plusClick: ClickAction,
    composer: Composer,
    changed: Int,
){
    composer.Z(358306776)
    // Slots hold cost 2/4, index 16/32, haggleVariants 128/256, compact 1024/2048, expanded
    // 8192/16384, minusClick 65536/131072 and plusClick 524288/1048576, the higher value when the
    // composer check returns true.
    val dirty = changed or (if (composer.g(cost)) 4 else 2) or (if (composer.e(index)) 32 else 16) or (if (composer.g(haggleVariants)) 256 else 128) or (if (composer.h(compact)) 2048 else 1024) or (if (composer.h(expanded)) 16384 else 8192) or (if (composer.i(minusClick)) 131072 else 65536) or (if (composer.i(plusClick)) 1048576 else 524288)
    // 599187 is bit 0 plus each slot's lower value, 2+16+128+1024+8192+65536+524288 = 599186, so
    // equality needs bit 0 clear and every lower value set.
    if ((dirty and 599187) == 599186 && composer.B()) {
        composer.R()
    } else {
        composer.X(-1456512736)
        // The label is rebuilt only when cost, index or haggleVariants holds its higher value, or
        // the slot still equals empty; the click handlers and flags never trigger it.
        val labelInputsChanged = (dirty and 14) == 4 || (dirty and 896) == 256 || (dirty and 112) == 32
        var cachedLabel = composer.L()
        val empty: v0_2 = k_2.a
        if (labelInputsChanged || cachedLabel == empty) {
            // When elementOrNull yields null the label falls back to cost?.label, which is null
            // when cost is null too.
            val haggleVariant = IndexUtils.elementOrNull(index, haggleVariants) as HaggleVariant?
            // the selected variant's label, else the cost's own label
            val label: String? = haggleVariant?.label ?: cost?.label
            cachedLabel = androidx.compose.runtime.b_2.A(label)
            composer.i0(cachedLabel)
        }
        val labelState = cachedLabel as MutableState
        composer.p(false)
        composer.X(-1456502453)
        // Only compact decides the minus modifier, so it is rebuilt only when compact's slot is
        // 2048 or the slot still equals empty.
        val compactChanged = (dirty and 7168) == 2048
        var cachedMinus = composer.L()
        val baseModifier = ContentModifier.empty
        if (compactChanged || cachedMinus == empty) {
            cachedMinus = if (compact) androidx.compose.foundation.layout.b_2.k(baseModifier, 8f) else drawColoredShadow(androidx.compose.foundation.layout.b_2.k(baseModifier, 8f), AppTheme.getStyleTitle(), 0.1f, 50, 16, 0.0f, 48)
            composer.i0(cachedMinus)
        }
        val minusModifier = cachedMinus as Modifier
        composer.p(false)
        composer.X(-1456490769)
        // Same scheme for the plus modifier, keyed only on expanded reaching 16384.
        val expandedChanged = (dirty and 57344) == 16384
        var cachedPlus = composer.L()
        if (expandedChanged || cachedPlus == empty) {
            cachedPlus = if (expanded) androidx.compose.foundation.layout.b_2.k(baseModifier, 8f) else drawColoredShadow(androidx.compose.foundation.layout.b_2.k(baseModifier, 8f), AppTheme.getStyleTitle(), 0.1f, 50, 16, 0.0f, 48)
            composer.i0(cachedPlus)
        }
        val plusModifier = cachedPlus as Modifier
        composer.p(false)
        val horizontal = 16f
        val vertical = 8f
        RowLayout.row(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.o(baseModifier, horizontal, vertical, horizontal, 0.0f, 8), 1.0f), AppTheme.surfaceColor(), RoundedCorners.allCorners(vertical)), null, ComposableLambdaFactory.composableLambda(952760002, ItemRowContent(minusClick, minusModifier, compact, plusClick, plusModifier, expanded, labelState), composer), composer, 3072)
    }
    val scope: ScopeUpdateScope = composer.t() ?: return
    scope.d = StepperContentFactory(cost, index, haggleVariants, compact, expanded, minusClick, plusClick, changed)
}

/**
 * Accepts only 0, 90, 180 and 270, giving 0 to 3; for example 270 gives 3, while 45 or -90 throws
 * IllegalArgumentException with a message that includes the value.
 */
fun rotationToIndex(rotation: Int): Int {
    return if (rotation != 0) when (rotation) {
        90 -> {
            1
        }
        180 -> {
            2
        }
        270 -> {
            3
        }
        else -> {
            throw IllegalArgumentException(InteropUtils.concatWithInt(rotation, "Invalid rotation: "))
        }
    } else {
        0
    }
}
