/*
 * A price text field composable and two layout helpers. PriceInputField picks a text style
 * depending on whether the value is empty and animates it into a state. It remembers a text size
 * state and a focus flag, registers a focus effect built from onFocused, and provides selection
 * colors around a content lambda that receives all of these states. The other members read one
 * half of a packed Size by orientation and cache a TextMeasurer per font resolver, density and
 * layout direction.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.e
import androidx.compose.runtime.MutableState
import animation.ColorAnimations
import fenralia.ComposeHelpers
import config.AppConfig
import app.attach.DisposableEffectCallback
import functions.ClickAction
import functions.IntentHandler
import graphics.ColorUtils
import lambdas.ComposableLambdas
import locals.CompositionLocals
import ticket.ui.CashPaymentContent
import ticket.ui.TextFieldComposable
import app.selection.SelectionColorDefaults
import app.selection.SelectionColors
import app.ui3.AppTheme
import viewport.Size
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontFamily.Resolver
import androidx.compose.ui.unit.LayoutDirection

object PriceInputs {

    @JvmStatic
    fun PriceInputField(priceHint: String, value: String, currency: String, onFocused: ClickAction, onPriceChanged: IntentHandler, composer: Composer, changed: Int) {
        val localcomposer = composer;
        localcomposer.startRestartGroup(557985510);
        // Every argument is compared on each call regardless of the caller's bits. With all five
        // unchanged, the flags OR to 0x2 + 0x10 + 0x80 + 0x400 + 0x2000 = 0x2492, which lets the
        // masked compare below allow a skip.
        val composableUpdate = changed or
                (if (localcomposer.changed(priceHint)) 0x4 else 0x2) or
                (if (localcomposer.changed(value)) 0x20 else 0x10) or
                (if (localcomposer.changed(currency)) 0x100 else 0x80) or
                (if (localcomposer.changedInstance(onFocused)) 0x800 else 0x400) or
                (if (localcomposer.changedInstance(onPriceChanged)) 0x4000 else 0x2000);
        if ((composableUpdate and 0x2493) == 0x2492 && localcomposer.skipping)
            localcomposer.skipToGroupEnd();
        else {
            // An empty value selects the small style and any text selects the title style, so the
            // animated state moves between the two as the first character is typed or the last one
            // is deleted.
            val style = if (value.length == 0) AppTheme.styleSmall() else AppTheme.styleTitle();



            val amountState = ColorAnimations.animateColorAsState(style, null, "", localcomposer, 0x180, 0xa)

            localcomposer.startReplaceableGroup(1524567890);
            val remembered = localcomposer.rememberedValue();
            // The size state starts at 12 sp on first composition and is kept afterwards.
            val sizeState = (if (remembered === Composer.Empty)
                ComposeHelpers.rememberLongState(TextUnits.sp(12), localcomposer) else remembered) as MutableState<Any?>;
            // The focus flag starts false and persists across recompositions.
            var focused = ComposeHelpers.switchGroup(1524569682, localcomposer, false)
            if (focused === Composer.Empty) {
                focused = androidx.compose.runtime.b_2.A(false)
                localcomposer.updateRememberedValue(focused)
            }
            val isFocused = focused as MutableState<Boolean>
            localcomposer.endReplaceableGroup();
            localcomposer.startReplaceableGroup(1524572264);
            // True when onFocused's slot reports 0x800 (changed), so the effect callback picks up
            // the new handler.
            val focusAction = (composableUpdate and 0x1c00) == 0x800;

            var next = localcomposer.rememberedValue();
            if (focusAction || next === Composer.Empty) {
                next = DisposableEffectCallback(onFocused as () -> Unit, isFocused, 0x2);
                localcomposer.updateRememberedValue(next);
            }
            val onFocusChanged = next as IntentHandler;
            localcomposer.endReplaceableGroup();

            // The remembered callback is handed on typed as a disposable-effect body, with null as
            // the first argument.
            androidx.compose.runtime.b_2.e(null, onFocusChanged as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult, localcomposer)


            // Selection handle color depends on the app flavour.
            val rememberedbg = when (AppConfig.region) {
                "Region" -> {
                    AppTheme.styleTitle()
                }
                "FirstTaxi" ->  {
                    AppTheme.styleLabel()
                }
                else -> AppTheme.styleTitle()
            }

            // The selection background is the title style at 25% alpha.
            val selectedbg = ColorUtils.withAlpha(AppTheme.styleTitle(), 0.25f)

            // The selection colors are provided only to the content lambda, which receives the
            // value, callbacks, currency and the animated, size and focus states.
            androidx.compose.runtime.b_2.a(SelectionColorDefaults.defaultTheme.provides(
                SelectionColors(rememberedbg, selectedbg)
            ), ComposableLambdas.composableLambda(1405067814, CashPaymentContent(value,  onFocused as () -> Unit, onPriceChanged as (String) -> Unit, currency, amountState, sizeState, isFocused, priceHint, 0), localcomposer), localcomposer, 56);
        }
        val endRestartGroup = localcomposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                TextFieldComposable(
                    priceHint,
                    value,
                    currency,
                    onFocused,
                    onPriceChanged,
                    changed,
                    0x0
                ) as (Composer, Int) -> Unit)
        }
    }

    // Low 32 bits hold the vertical extent, high 32 bits the horizontal one.
    @JvmStatic
    fun Size.getSizeByOrientation():Int {
       // For example, value = (100L shl 32) or 40 gives 40 for Vertical and 100 for any other
       // orientation.
       return if (orientation == Orientation.Vertical) (value and 0xffffffff).toInt() else
            (value shr 32).toInt()
    }

    @JvmStatic
    fun rememberTextLayoutParams(composer: Composer): TextMeasurer {
        val localcomposer = composer;
        val fontResolver = localcomposer.consume(CompositionLocals.LocalFontFamilyResolver) as Resolver;
        val density = localcomposer.consume(CompositionLocals.LocalDensity) as Density;
        val layoutDirection = localcomposer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection;
        // Any change in the font resolver, density or layout direction builds a new TextMeasurer;
        // otherwise the cached one is returned.
        val cacheVal = localcomposer.changed(fontResolver) or localcomposer.changed(density) or localcomposer.changed(layoutDirection) or localcomposer.changed(8);
        var next = localcomposer.rememberedValue()
        if (cacheVal || next === Composer.Empty) {
            next = TextMeasurer(fontResolver, density, layoutDirection);
            localcomposer.updateRememberedValue(next);
        }
        return next as TextMeasurer;
    }
}
