/*
 * Draws a floating action button inside nested box nodes, with an optional circular badge at its
 * top-end corner showing count minus one, and packs two floats into one Long. CountBadgeButton
 * builds the outer box, then the button box, then the badge box only when count is above 1. Each
 * box gets its measure policy, locals, key hash and modifier through NodeSetters values fetched
 * once for the outer node. The restart object stores count, onClick and changed.
 */
package app.ui4

import badge.BadgeRestart
import box.BoxPolicies
import callbacks.Callback0
import fab.FabIconSingletons
import groups.ComposeGroups
import java.lang.Float.floatToRawIntBits
import material.Fabs
import material.Surfaces
import material.TextViews
import node.NodeSetters
import shapes.RoundedShapes
import text.TextStyleSpec
import theme.AppColors
import theme.AppFontWeights
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.i
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

object BadgeButtonUi {

    @JvmStatic
    fun CountBadgeButton(
        count: Int,
        onClick: Callback0,
        composer: Composer,
        changed: Int,
    ) {
        composer.Z(-1485927256)
        // count adds 4 when composer.e(count) is true and 2 otherwise; onClick adds 32 or 16.
        val dirty = changed or (if (composer.e(count)) 4 else 2) or (if (composer.i(onClick)) 32 else 16)
        // 0x13 keeps bits 0, 1 and 4, and 18 sets bits 1 and 4, so the body is bypassed only when
        // both checks gave their lower value and bit 0 is clear; a changed count adds 4 in place
        // of 2, and the body runs.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            val modifier = BaseModifier.INSTANCE
            val outerModifier = androidx.compose.foundation.layout.b_2.o(modifier, 16f, 64f, 0.0f, 0.0f, 12)
            val topStart = Alignments.topStart
            val outerPolicy = BoxPolicies.policyFor(topStart, false)
            val outerKeyHash = composer.P
            val outerLocalMap = composer.m()
            val outerMaterialized = Modifiers.materialize(composer, outerModifier)
            // The factory and the setters below are fetched once and reused for the button and
            // badge nodes.
            val factory = NodeSetters.constructor
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            androidx.compose.runtime.b_2.E(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            androidx.compose.runtime.b_2.E(composer, outerLocalMap, setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.O || composer.L() != outerKeyHash) {
                ComposeGroups.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            androidx.compose.runtime.b_2.E(composer, outerMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val buttonSize = androidx.compose.foundation.layout.c_2.n(modifier, 40f)
            val center = Alignments.center
            val buttonModifier = boxScope.a(buttonSize, center)
            val buttonPolicy = BoxPolicies.policyFor(topStart, false)
            val buttonKeyHash = composer.P
            val buttonLocalMap = composer.m()
            val buttonMaterialized = Modifiers.materialize(composer, buttonModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, buttonPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, buttonLocalMap, setLocalMap)
            if (composer.O || composer.L() != buttonKeyHash) {
                ComposeGroups.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, buttonMaterialized, setModifier)
            // ((dirty shr 3) and 0xe) moves the onClick bits 4 to 6 down to bits 1 to 3, so 32
            // becomes 4 and 16 becomes 2, before the 0xc00000 flags are added.
            Fabs.fab(
                onClick,
                null,
                null,
                AppColors.surface(),
                0L,
                Surfaces.elevation(0, 0.0f, 0.0f, 0.0f, composer, 6, 14),
                FabIconSingletons.content,
                composer,
                ((dirty shr 3) and 0xe) or 0xc00000,
                46,
            )
            composer.X(889530791)
            // The badge shows count - 1, so it appears only when count is 2 or more: count 3 shows
            // "2", while count 1, 0 or a negative count draws no badge node.
            if (count > 1) {
                // Built from the topEnd alignment, the values 7f and -4f, then 19f, the accent
                // color and RoundedShapes.circle.
                val badgeModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.h(boxScope.a(modifier, Alignments.topEnd), 7f, -4f),
                        19f,
                    ),
                    AppColors.accent(),
                    RoundedShapes.circle,
                )
                val badgePolicy = BoxPolicies.policyFor(center, false)
                val badgeKeyHash = composer.P
                val badgeLocalMap = composer.m()
                val badgeMaterialized = Modifiers.materialize(composer, badgeModifier)
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.l0()
                }
                androidx.compose.runtime.b_2.E(composer, badgePolicy, setMeasurePolicy)
                androidx.compose.runtime.b_2.E(composer, badgeLocalMap, setLocalMap)
                if (composer.O || composer.L() != badgeKeyHash) {
                    ComposeGroups.updateKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.E(composer, badgeMaterialized, setModifier)
                val label = (count - 1).toString()
                // The label uses the surface color, 11 sp and a medium weight.
                val style = TextStyleSpec(
                    AppColors.surface(),
                    TextUnits.sp(11),
                    null,
                    null,
                    AppFontWeights.medium,
                    0L,
                    null,
                    0,
                    0L,
                    0,
                    16777180,
                )
                TextViews.text(
                    label,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65534,
                )
                composer.p(true)
            }
            // Reached on both paths of the count check, after the group opened by composer.X.
            ComposeGroups.endGroups(composer, false, true, true)
        }
        val scope = composer.t()
        if (scope != null) {
            // BadgeRestart keeps onClick, count and the original changed, not dirty.
            scope.d = BadgeRestart(onClick, count, changed, 2)
        }
    }

    // Packs two floats into one long, the first in the high 32 bits.
    @JvmStatic
    fun packTwoFloats(v1: Float, v2: Float): Long {
        // floatToRawIntBits keeps NaN bit patterns as they are rather than folding them to one
        // canonical NaN.
        val i1 = floatToRawIntBits(v1).toLong()
        val i2 = floatToRawIntBits(v2).toLong()
        // toLong sign-extends i2, so the 0xffff_ffffL mask stops a negative low float from filling
        // the high half with ones: v1 = 1.0f and v2 = -1.0f give 0x3F800000BF800000. i1 needs no
        // mask because shl 32 drops its extended bits.
        return i1.shl(32) or (i2 and 0xffff_ffffL)
    }
}
