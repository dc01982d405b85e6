/*
 * Defines two composable UI functions and a short reader on PacketReader. Both composables combine
 * per-argument composer checks into a dirty bit mask and skip their body when that mask and
 * composer.B() allow it. Otherwise they build their boxes, scaffold and content. In every case
 * they then store a recompose object holding their arguments on the scope from composer.t().
 * readShort uses none of this: it reads two bytes from the packet head when enough remain, and
 * otherwise from a prepared chunk.
 */
@file:JvmName("OfferComponents")

package app.ui4

import chunks.PacketChunks
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import ui.INSTANCE
import exit.ExitHandler
import app.haggle.state.SupportModel
import haggleui.HaggleContent
import haggleui.HaggleRecompose
import handlers.ClickHandler
import fenralia.ComposeHelpers
import lambdas.ComposableLambdas
import material.FloatingButtons
import material.MaterialParts
import material.Texts
import node.NodeSetters
import offerbuttons.OfferButtonIcons
import packet.PacketReader
import platform.CompositionLocals
import focus.FocusManager
import restart.CounterRecompose
import scaffold.ScreenScaffolds
import shape.RoundedShapes
import text.TextStyle
import theme.AppColors
import app.ui3.FontFamilies
import ui.Alignments
import ui.BoxPolicies
import ui.ComposedModifiers
import ui.ModifierCompanion
import java.io.EOFException
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

/**
 * Shows a floating action button, plus a circular accent badge at the top end when count exceeds
 * 1. The badge text is count - 1, so a count of 3 shows "2".
 */
fun CounterButton(count: Int, onClick: Function0<*>, composer: Composer, changed: Int) {
    composer.Z(1478675659)
    // Each argument gets its own two-bit field: count sets 4 or 2, and onClick sets 32 or 16,
    // depending on the composer's e and i results. The caller's changed bits are ORed in as well.
    val dirty = changed or (if (composer.e(count)) 4 else 2) or (if (composer.i(onClick)) 32 else 16)
    // The mask 0x13 keeps bit 0 and the low bit of each field. The result equals 18 (16 + 2) only
    // when both checks gave their lower value and bit 0 of changed is clear, and the body is
    // skipped only if composer.B() is also true.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val companion = ModifierCompanion.INSTANCE
        val outerModifier = androidx.compose.foundation.layout.b_2.o(companion, 16f, 64f, 0.0f, 0.0f, 12)
        val topStart = Alignments.topStart
        val outerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val outerKeyHash = composer.P
        val outerLocals = composer.m()
        val outerMaterialized = ComposedModifiers.materialize(composer, outerModifier)
        val factory = NodeSetters.nodeFactory
        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        androidx.compose.runtime.b_2.E(composer, outerPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.setCompositionLocalMap
        androidx.compose.runtime.b_2.E(composer, outerLocals, setLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The key-hash setter runs only when composer.O is true or composer.L() returns something
        // other than the hash captured before composer.b0(). An unchanged hash therefore skips the
        // call, and the button and badge nodes repeat this test.
        if (composer.O || composer.L() != outerKeyHash) {
            ComposeHelpers.setIntAndCompose(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        androidx.compose.runtime.b_2.E(composer, outerMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val buttonSize = androidx.compose.foundation.layout.c_2.n(companion, 40f)
        val center = Alignments.center
        val buttonModifier = boxScope.a(buttonSize, center)
        val buttonPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
        val buttonKeyHash = composer.P
        val buttonLocals = composer.m()
        val buttonMaterialized = ComposedModifiers.materialize(composer, buttonModifier)
        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, buttonPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, buttonLocals, setLocals)
        if (composer.O || composer.L() != buttonKeyHash) {
            ComposeHelpers.setIntAndCompose(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, buttonMaterialized, setModifier)
        // ((dirty shr 3) and 0xe) shifts onClick's field from 16/32 down to 2/4 for this call.
        // 0xc00000 is ORed on top as a fixed flag.
        FloatingButtons.floatingActionButton(
            onClick,
            null,
            null,
            AppColors.surface(),
            0L,
            MaterialParts.fabElevation(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14),
            OfferButtonIcons.fabIcon,
            composer,
            ((dirty shr 3) and 0xe) or 0xc00000,
            46
        )
        // Badge with the number of further items
        composer.X(-1481096656)
        // The test is strictly greater than 1, so counts of 1, 0 or below draw no badge. A count
        // of 2 yields the text "1".
        if (count > 1) {
            val badgeModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.b_2.h(boxScope.a(companion, Alignments.topEnd), 7f, -4f),
                    19f
                ),
                AppColors.accent(),
                RoundedShapes.circle
            )
            val badgePolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val badgeKeyHash = composer.P
            val badgeLocals = composer.m()
            val badgeMaterialized = ComposedModifiers.materialize(composer, badgeModifier)
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, badgePolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, badgeLocals, setLocals)
            if (composer.O || composer.L() != badgeKeyHash) {
                ComposeHelpers.setIntAndCompose(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, badgeMaterialized, setModifier)
            val badgeText = (count - 1).toString()
            val badgeStyle = TextStyle(
                AppColors.surface(), TextUnits.sp(11), null, null, FontFamilies.badge, 0L, null, 0, 0L, 0, 16777180
            )
            Texts.text(
                badgeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
                composer, 0, 0, 65534
            )
            composer.p(true)
        }
        ComposeHelpers.closeGroups(composer, false, true, true)
    }
    // This runs after both the skip and the build branch. The scope may be null; when it is not,
    // its d field gets a CounterRecompose built from the original changed value, not dirty.
    val scope = composer.t()
    if (scope != null) {
        scope.d = CounterRecompose(onClick, count, changed, 1)
    }
}

fun HagglePriceScreen(
    state: SupportModel,
    performIntent: Function1<*, *>,
    snackbarHostState: ExitHandler?,
    composer: Composer,
    changed: Int,
) {
    composer.Z(-400223346)
    // State sets 4/2, performIntent 32/16 and snackbarHostState 256/128. The mask 0x93 equals 146
    // (128 + 16 + 2) only when all three checks gave their lower value and bit 0 of changed is
    // clear.
    val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16) or
        (if (composer.i(snackbarHostState)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        val focusManager = composer.k(CompositionLocals.localFocusManager) as FocusManager
        composer.X(-643448254)
        // This is true only when performIntent's field is 32. A new ClickHandler(26,
        // performIntent) is created and stored via composer.i0 only then, or when composer.L()
        // returns androidx.compose.runtime.k_2.a. Otherwise the stored handler is reused.
        val intentChanged = (dirty and 0x70) == 32
        var actionValue = composer.L()
        if (intentChanged || actionValue === androidx.compose.runtime.k_2.a) {
            actionValue = ClickHandler(26, performIntent)
            composer.i0(actionValue)
        }
        val onAction = actionValue as Function0<*>
        composer.p(false)
        // The content lambda captures state, focusManager and performIntent. In the flags, ((dirty
        // shl 3) and 0x1c00) moves snackbarHostState's bits 7 to 9 up to bits 10 to 12.
        ScreenScaffolds.scaffold(
            "HaggleOfferPriceScreen",
            onAction,
            snackbarHostState,
            0L,
            0L,
            0.0f,
            false,
            false,
            false,
            null,
            null,
            ComposableLambdas.rememberLambda(1473004026, HaggleContent(state, focusManager, performIntent, 18), composer),
            composer,
            ((dirty shl 3) and 0x1c00) or 6,
            384,
            4084
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = HaggleRecompose(state, performIntent, snackbarHostState, changed, 25)
    }
}

fun PacketReader.readShort(): Short {
    val limit = headEndExclusive
    val position = headPosition
    // Fast path: read directly from the current head
    if (limit - position > 2) {
        // headPosition advances by 2 before the read, and the read uses the saved position, so the
        // short comes from the old offset.
        headPosition = position + 2
        return headMemory.getShort(position)
    }
    val chunk = PacketChunks.prepare(this, 2) ?: Failures.fail(2)
    val readPosition = chunk.readPosition
    // Even after a successful prepare, fewer than two bytes between readPosition and writePosition
    // raises EOFException. The chunk is left untouched in that case.
    if (chunk.writePosition - readPosition < 2) {
        throw EOFException("Not enough bytes to read a short integer of size 2.")
    }
    val value = chunk.memory.getShort(readPosition)
    // The value is read first, and discardExact(2) then consumes it. After that the chunk is
    // handed to PacketChunks.release.
    chunk.discardExact(2)
    PacketChunks.release(this, chunk)
    return value
}
