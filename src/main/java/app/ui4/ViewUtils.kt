/*
 * Renders an animated loading placeholder and adds small checks: an Outcome success test and index
 * and range validators that throw IndexOutOfBoundsException with a formatted message. showSkeleton
 * drives the Composer directly. It lays out one container, fills it with three gradient bars and a
 * BonusSection, then attaches ChatFlowFactory(changed) to the scope from composer.t(). The
 * validators share badPositionIndex for their messages, and a negative size can end in
 * IllegalArgumentException instead.
 */
package app.ui4

import androidx.compose.runtime.*
import animation.Animations
import animation.Easings
import app.collections.ItemsHelper
import app.dialog.ChatFlowFactory
import app.feature.ViewModelActionLambda
import app.ui3.AppTheme
import callbacks.IntentHandler
import fenralia.ComposeHelpers
import graphics.ColorValue
import app.imaging.ImagingHelper
import layout.PlaceholderLayout
import node.NodeSetters
import results.Outcome
import ui.AlignmentCompanion
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// Loading placeholder: three bars whose gradient colours pulse back and forth.
fun showSkeleton(changed: Int, composer: Composer) {
    composer.Z(-1316204954)
    // Only the else branch builds content. When changed is zero and composer.B() is true, the body
    // is skipped and control goes straight to the scope update at the end.
    if (changed == 0 && composer.B()) {
        composer.R()
    } else {
        val transition = Animations.rememberRepeatingTransition(null, composer, 1)
        val largeColor = AppTheme.largeColor()
        val badgeColor = AppTheme.badgeColor()
        val easing = Easings.standard
        // The two colour states run opposite ways over the same transition, both with the same 600
        // tween and easing. The first goes from largeColor to badgeColor and the second from
        // badgeColor to largeColor, so each bar's gradient endpoints are always the two colours
        // mirrored.
        val animateColorState = OrderRowView.animateColorState(transition, largeColor, badgeColor, Animations.repeating(Animations.tween(600, 0, easing, 2), 4), "", composer, 28680, 0)
        val animateColorState2 = OrderRowView.animateColorState(transition, AppTheme.badgeColor(), AppTheme.largeColor(), Animations.repeating(Animations.tween(600, 0, easing, 2), 4), "", composer, 28680, 0)
        val contentModifier = Modifier.instance
        val rowModifier = androidx.compose.foundation.layout.b_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(contentModifier, 1.0f), 71f), 16f, 0.0f, 16f, 0.0f, 10)
        val topStart = AlignmentCompanion.topStart
        val measurePolicy = PlaceholderLayout.measurePolicy(topStart, false)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = NodeSetters.create
        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only when composer.O is true or the value from
        // composer.L() differs from keyHash.
        if (composer.O || composer.L() != keyHash) {
            ComposeHelpers.setIntAndCompose(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materialized, NodeSetters.setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        // f1 and f2 are shared by all three bars, so changing one moves every bar alike. Only the
        // c_2.q argument differs per bar: 200f, 90f and 60f.
        val f1 = 15f
        val f2 = 20f
        val topBar = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.b_2.o(boxScope.a(contentModifier, topStart), 0.0f, f1, 0.0f, 0.0f, 13), 200f), f2)
        // Each bar builds its own two-colour list from the current values of both states. The
        // values are cast to ColorValue and rewrapped, so a state holding any other type fails
        // here with ClassCastException.
        PlaceholderLayout.box(androidx.compose.foundation.a_2.a(topBar, ImagingHelper.createDefaultLayout(ItemsHelper.asList(ColorValue((animateColorState.value as ColorValue).value), ColorValue((animateColorState2.value as ColorValue).value))), null, 0.0f, 6), composer, 0)
        // The three bars are anchored at topStart, bottomStart and centerEnd of the same
        // container.
        val bottomStart = AlignmentCompanion.bottomStart
        PlaceholderLayout.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(contentModifier, bottomStart), 0.0f, 0.0f, 0.0f, f1, 7), f2), 90f), ImagingHelper.createDefaultLayout(ItemsHelper.asList(ColorValue((animateColorState.value as ColorValue).value), ColorValue((animateColorState2.value as ColorValue).value))), null, 0.0f, 6), composer, 0)
        PlaceholderLayout.box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.o(boxScope.a(contentModifier, AlignmentCompanion.centerEnd), 0.0f, 0.0f, 0.0f, f1, 7), f2), 60f), ImagingHelper.createDefaultLayout(ItemsHelper.asList(ColorValue((animateColorState.value as ColorValue).value), ColorValue((animateColorState2.value as ColorValue).value))), null, 0.0f, 6), composer, 0)
        val bottomModifier = androidx.compose.foundation.layout.c_2.f(boxScope.a(androidx.compose.foundation.layout.c_2.d(contentModifier, 1.0f), bottomStart), 1f)
        composer.X(-1599658631)
        // Only when composer.L() returns the sentinel k_2.a is a new ViewModelActionLambda(22)
        // built and passed to composer.i0. Otherwise the value read is cast to IntentHandler and
        // used as it is.
        var remembered = composer.L()
        if (remembered === androidx.compose.runtime.k_2.a) {
            remembered = ViewModelActionLambda(22)
            composer.i0(remembered)
        }
        val handler = remembered as IntentHandler
        composer.p(false)
        BonusSection.render(48, composer, bottomModifier, handler)
        composer.p(true)
    }
    // This runs after either branch. When composer.t() returns a scope, its d field gets a
    // ChatFlowFactory holding the same changed value this call received.
    val scope = composer.t()
    if (scope != null) {
        scope.d = ChatFlowFactory(changed)
    }
}

/**
 * Success depends only on error() being null. Any non-null error yields false.
 */
fun Outcome.isSuccessful(): Boolean {
    if (error() == null) {
        return true
    }
    return false
}

/**
 * Valid indexes are 0 through size - 1, so size 0 rejects every index. With index 5 and size 5,
 * the negative check passes and the less-than-size message is used.
 */
fun checkElementIndex(index: Int, size: Int) {
    val badPositionIndex: String
    if (index < 0 || index >= size) {
        if (index < 0) {
            badPositionIndex = LenientFormatter.format("%s (%s) must not be negative", "index", index)
        } else if (size >= 0) {
            badPositionIndex = LenientFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            throw IllegalArgumentException("negative size: $size")
        }
        throw IndexOutOfBoundsException(badPositionIndex)
    }
}

/**
 * Unlike checkElementIndex, index equal to size passes. For size 3, indexes 0 to 3 are accepted
 * and 4 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Checks run in order: start, then end, then their ordering. With start 2, end 1 and size 5, both
 * bounds are in range, so the end-before-start message is chosen.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    val str: String
    if (start < 0 || end < start || end > size) {
        if (start < 0 || start > size) {
            str = badPositionIndex(start, size, "start index")
        } else if (end < 0 || end > size) {
            str = badPositionIndex(end, size, "end index")
        } else {
            str = LenientFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
        }
        throw IndexOutOfBoundsException(str)
    }
}

/**
 * Callers reach this only for an out-of-range index. A non-negative index with a non-negative size
 * therefore means index exceeds size.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return LenientFormatter.format("%s (%s) must not be negative", desc, index)
    }
    if (size >= 0) {
        return LenientFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    throw IllegalArgumentException("negative size: $size")
}
