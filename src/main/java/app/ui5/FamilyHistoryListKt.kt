/*
 * Renders a family-history list and its screen with Compose. FamilyHistoryItem sends completed
 * items to EntryItem and canceled ones to HeaderItem, and each of these wraps a ComponentRenderer
 * in a composable lambda under the base theme style. ScreenContent connects the effect stream to a
 * remembered ExitEffectHandler and keeps one ContentHandle. It also turns the screen size into a
 * dp offset and provides flavor-dependent text selection colors around ScreenBody. All four
 * functions follow the same shape: they fold per-parameter flag bits into a dirty mask, run the
 * body or call composer.R(), then register a restart object built from the original arguments.
 */
@file:JvmName("FamilyHistoryListKt")

package app.ui5

import actions.BiAction
import actions.ClickAction
import actions.SingleAction
import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import config.AppFlavor
import colorutil.ColorOps
import effects.EffectCollector
import exitscreen.ExitEffectHandler
import exitscreen.ScreenBody
import flows.EffectStream
import flows.ExitSignal
import handles.ContentHandle
import highlight.HighlightColorsLocal
import app.history.CanceledFamilyHistoryItem
import app.history.CompletedFamilyHistoryItem
import app.history.Label
import historyui.HistoryItemRestart
import lambdas.ComposableLambdaFactory
import locals.UiLocals
import metrics.ScreenMetrics
import renderers.ComponentRenderer
import restarts.PairRestart
import screenrestart.ScreenRestart
import screenstate.ScreenState
import theme.AppColors
import theme.ThemeStyles
import units.pxToDp
import widgets.ThemeStyleLocal
import androidx.compose.runtime.*
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composer

fun HeaderItem(
    item: CanceledFamilyHistoryItem,
    itemClick: BiAction,
    composer: Composer,
    changed: Int
) {
    composer.Z(-1618388755)
    // Bits 0x6 carry item's state; when the caller left them zero they are filled from
    // composer.g(item), giving 4 if it returns true and 2 otherwise.
    val i1 = if ((changed and 6) == 0)
        (if (composer.g(item)) 4 else 2) or changed
    else
        changed
    // Bits 0x30 are filled the same way for itemClick, using 32 or 16.
    val dirty = if ((changed and 0x30) == 0)
        i1 or (if (composer.i(itemClick)) 32 else 16)
    else
        i1

    // The body is skipped only when dirty masked with 0x13 is exactly 0x12 and composer.B() is
    // true; e.g. changed 0 with both checks false gives 2 or 16 = 0x12, while any true check sets
    // 4 or 32 and forces the body to run.
    if ((dirty and 0x13) != 0x12 || !composer.B()) {
        b_2.a(
            ThemeStyleLocal.local.provides(ThemeStyles.base),
            ComposableLambdaFactory.create(
                -286085715, ComponentRenderer(5, itemClick, item), composer
            ),
            composer, 56
        )
    } 
    else {
        composer.R()
    }
    val scope = composer.t()
    if (scope != null)
        // The restart captures the original changed value, not dirty, together with the same item
        // and itemClick.
        scope.d = HistoryItemRestart(item, itemClick, changed, 0)
}

fun EntryItem(
    item: CompletedFamilyHistoryItem,
    itemClick: BiAction,
    composer: Composer,
    changed: Int
) {
    composer.Z(-1367682855)
    val i1 = if ((changed and 6) == 0)
        (if (composer.g(item)) 4 else 2) or changed
    else
        changed
    val dirty = if ((changed and 0x30) == 0)
        i1 or (if (composer.i(itemClick)) 32 else 16)
    else
        i1

    if ((dirty and 0x13) != 0x12 || !composer.B()) {
        b_2.a(
            ThemeStyleLocal.local.provides(ThemeStyles.base),
            ComposableLambdaFactory.create(
                -924715623, ComponentRenderer(6, itemClick, item),
                composer
            ),
            composer,
            56
        )
    } 
    else {
        composer.R()
    }
    val scope = composer.t()
    if (scope != null)
        // Mirrors the HeaderItem restart, with 1 as the last argument in place of 0.
        scope.d = HistoryItemRestart(item, itemClick, changed, 1)
}

fun FamilyHistoryItem(
    itemClick: BiAction,
    familyHistoryItem: Label,
    composer: Composer,
    changed: Int
) {
    composer.Z(-2085589895)
    // Unlike the item functions, the caller's bits are not consulted first: both checks always run
    // and are ORed over changed, with itemClick in 0x6 and familyHistoryItem in 0x30.
    val i = (if (composer.i(itemClick)) 4 else 2) or changed or
        (if (composer.g(familyHistoryItem)) 32 else 16)
    if ((i and 0x13) != 0x12 || !composer.B()) {
        if ((familyHistoryItem is CompletedFamilyHistoryItem)) {
            composer.X(-1721924602)
            // Shifting left by 3 and masking with 0x70 moves itemClick's bits from 0x6 into the
            // child's 0x30 slot and drops familyHistoryItem's bits, so the child computes its item
            // bits itself; e.g. i = 0x14 gives 0xA0, and 0xA0 and 0x70 = 0x20.
            EntryItem(
                familyHistoryItem, itemClick, composer, i shl 3 and 0x70
            )
            composer.p(false)
        } 
        else if ((familyHistoryItem is CanceledFamilyHistoryItem)) {
            composer.X(-1721919227)
            HeaderItem(
                familyHistoryItem, itemClick, composer, i shl 3 and 0x70
            )
            composer.p(false)
        } 
        else {
            // Any other Label subtype reaches composer.p(false) before the throw, matching the X/p
            // pairing used by the other two branches.
            composer.X(-1721927095)
            composer.p(false)
            throw NoWhenBranchMatchedException()
        }
    } 
    else {
        composer.R()
    }
    val scope = composer.t()
    if (scope != null)
        scope.d = PairRestart(itemClick, familyHistoryItem, changed, 10)
}

fun ScreenContent(
    state: ScreenState,
    performIntent: SingleAction,
    effectFlow: EffectStream,
    exitHandler: ExitSignal,
    exit: ClickAction,
    composer: Composer,
    changed: Int
) {
    composer.Z(140974392)
    // Each parameter gets its own pair of bits, chosen by its composer check: state 2/4,
    // performIntent 16/32, effectFlow 128/256, exitHandler 1024/2048 and exit 8192/16384.
    val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16) or
        (if (composer.i(effectFlow)) 256 else 128) or (if (composer.i(exitHandler)) 2048 else 1024) or
        (if (composer.i(exit)) 16384 else 8192)
    // 0x2493 selects bit 0x1 plus the low bit of every pair; matching 9362 (0x2492) means all five
    // checks were false and bit 0x1 is clear, and with composer.B() true this is the only case
    // that skips the body.
    if ((dirty and 0x2493) != 9362 || !composer.B()) {
        composer.X(659165355)
        val exitHandlerChanged = composer.i(exitHandler)
        var remembered = composer.L()
        val empty = k_2.a
        // The effect handler is recreated whenever the exit handler changes
        if (exitHandlerChanged || remembered === empty) {
            remembered = ExitEffectHandler(exitHandler, null)
            composer.i0(remembered)
        }
        val onEffect = remembered as BiAction
        composer.p(false)
        // Shifting dirty right by 6 and masking with 0xe moves effectFlow's 128/256 bits down to
        // 2/4, so the collector sees them in its first slot.
        EffectCollector.collect(effectFlow, onEffect, composer, dirty shr 6 and 0xe)
        composer.X(659169534)
        var rememberedHandle = composer.L()
        // Unlike the effect handler, the handle is created only when nothing is stored yet, and is
        // then reused on every later run.
        if (rememberedHandle === empty) {
            rememberedHandle = ContentHandle()
            composer.i0(rememberedHandle)
        }
        val handle = rememberedHandle as ContentHandle
        composer.p(false)
        val size = b_2.o(ScreenMetrics.sizeFlow, composer, 0)
        // A size of zero falls back to the default size
        val offset = (composer.k(UiLocals.density) as Density)
            .pxToDp(if ((size.value as Number).toInt() == 0) ScreenMetrics.defaultSize() else (size.value as Number).toInt())
        val flavor = AppFlavor.name
        // Only the Kestrel flavor uses the accent color for the handle; Region and every other
        // flavor use the primary color. The selection background is always primary at 0.25 alpha.
        val highlightColors = TextSelectionColors(
            if (flavor == "Region") AppColors.primary()
            else if (flavor == "Kestrel") AppColors.accent() else AppColors.primary(),
            ColorOps.withAlpha(AppColors.primary(), 0.25f)
        )
        b_2.a(
            HighlightColorsLocal.local.provides(highlightColors),
            ComposableLambdaFactory.create(
                -892654088,
                ScreenBody(exit, exitHandler, offset, handle, state, performIntent),
                composer
            ),
            composer,
            56
        )
    } 
    else {
        composer.R()
    }
    val scope = composer.t()
    if (scope != null)
        // The restart receives all five original parameters and changed, not dirty.
        scope.d = ScreenRestart(state, performIntent, effectFlow, exitHandler, exit, changed, 10)
}
