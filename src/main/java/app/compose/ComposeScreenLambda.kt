/*
 * Builds one of several small Compose blocks, chosen by screenIndex when the object is invoked
 * with a Composer and a number: invoke handles 0 to 28 by index and sends every other value to a
 * fallback button. Most blocks build a button or icon button whose click handler is an action
 * object made from a small integer and onAction. That handler is read back through composer.L()
 * and rebuilt, then stored with composer.i0, only when composer.g(onAction) returns true or L()
 * yields k_2.a. Cases 8, 17, 18 and 27 first set up a box node through NodeUpdaters, place
 * children in it, and end with composer.p(true). Every block opens with the same test on the low
 * two bits of the second argument and composer.B(); when it holds, composer.R() is the only call
 * made.
 */
package app.compose

import accent.AccentButtonContent
import addresses.AddressesAction
import addressheader.AddressHeaderContent
import alternate.AlternateContent
import bordered.BorderedContent
import boxlayout.BoxPolicies
import boxlayout.EdgePadding
import buttonlabels.ButtonLabelContent
import buttons.ButtonAction
import app.handlers.CallbackAction
import cards.CardIconContent
import choice.ChoiceContent
import common.Borders
import common.CallbackSections
import common.Clipping
import common.Paddings
import common.Shadows
import common.Strings
import common.TitleBars
import common.Units
import compact.CompactIconContent
import composables.ComposableLambdas
import editing.EditingAction
import editing.EditingContent
import footer.FooterAction
import footer.FooterContent
import graphics.Shapes as BasicShapes
import graphics.ColorUtils as ColorTools
import app.telrono.TelronoAction
import telrono.TelronoContent
import iconclicks.IconAction
import keys.KeyHashes as CompositeKeys
import kz.taksiregion.client.R
import lambdas.Lambda0
import lambdas.Lambda1
import lambdas.Lambda2
import leading.LeadingIconContent
import listing.ListIconContent
import material.Bars
import material.ButtonStyles
import material.Buttons
import material.PlainIconButtons
import material.Texts
import material.TintedIconButtons
import menu.MenuAction
import menu.MenuContent
import navigation.NavigationIconContent
import node.NodeUpdaters
import options.OptionContent
import placement.Placement
import plainicon.PlainIconContent
import primary.PrimaryContent
import profile.ProfileAction
import shapes.RoundedShapes
import small.SmallIconContent
import state.ButtonState
import theme.AppFonts as Fonts
import theme.Palette
import toolbar.ToolbarIconContent
import ui.Alignments
import ui.BaseModifier
import ui.Materializer
import wide.WideButtonContent
import widgets.ActionPanel
import widgets.CallbackPanel
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.b0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.Composer

/** Composable content blocks, selected by [screenIndex], that all forward clicks to [onAction]. */
class ComposeScreenLambda(
    @JvmField val screenIndex: Int,
    @JvmField val onAction: Lambda1,
) : Lambda2 {

    /**
     * The only differences from case 5 are the X constant, the action (TelronoAction 7) and
     * SmallIconContent.icon.
     */
    private fun renderBackButton(o: Any?, o1: Any?): Any {
        // Each render helper and each inline branch repeats this cast and the bit test below on
        // its own, so a helper can be called directly from invoke without any shared setup.
        val composer = o as Composer
        // Only the low two bits of o1 matter. With o1 = 6, 6 and 3 = 2, so composer.B() is
        // consulted, and if it returns true, composer.R() is the whole branch. With o1 = 3 or o1 =
        // 0, the masked value is 3 or 0, B() is never called, and the button is built. Because &&
        // short-circuits, B() runs only when the masked value is exactly 2.
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // The modifier is computed before the X call and passed straight to plainIconButton.
            // It applies only c_2.n with 24f to the base, with no inset step, as in case 5.
            val iconModifier = androidx.compose.foundation.layout.c_2.n(BaseModifier.instance, 24f)
            composer.X(-1531313554)
            val callback = onAction
            // callback is copied from onAction into a local, so the reference handed to composer.g
            // is the same one captured by the new TelronoAction.
            val changed = composer.g(callback)
            var remembered = composer.L()
            // A fresh TelronoAction is built when composer.g(callback) returned true or when
            // composer.L() handed back the k_2.a value; otherwise the object that L() returned is
            // reused as is. The new object goes to composer.i0, so a later pass can read it back
            // through L(). Either way the next line casts it to Lambda0, so anything L() yields on
            // the reuse path must be a Lambda0 or the cast throws.
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                remembered = TelronoAction(7, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            // composer.p(false) follows X(-1531313554) once the click handler is settled and
            // before the button is composed. Every branch that builds an action object keeps this
            // X, lookup, p(false) order, so moving the lookup outside the pair would break the
            // pattern the other branches share.
            composer.p(false)
            // The flag pair 24624, 12 goes through unchanged; case 5 passes the same pair. Any
            // change to the argument list here needs the same change there to keep the two blocks
            // alike.
            PlainIconButtons.plainIconButton(onClick, iconModifier, false, SmallIconContent.icon, composer, 24624, 12)
        }
        // Unit is returned typed as Any, so invoke can return it unchanged from its when branch.
        return Unit
    }

    /**
     * Case 20 builds a tinted icon button with the same layout numbers as renderMenuItem. It
     * differs from it only in the color given to Shadows.shadow (Palette.shadow here,
     * Palette.accent there), in the action (TelronoAction 22 against MenuAction 6) and in the icon
     * content.
     */
    private fun renderCardSection(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // The shadow modifier wraps the base with c_2.n at 40f and is the button's only
            // modifier, so sizing and shadow arrive together. The color's alpha is first set to
            // 0.01f through ColorTools.withAlpha, and the trailing 52 goes through unchanged.
            val shadowed = Shadows.shadow(
                androidx.compose.foundation.layout.c_2.n(BaseModifier.instance, 40f),
                ColorTools.withAlpha(Palette.shadow(), 0.01f), 0.05f, 0.0f, 15f, 0.0f, 52,
            )
            val tint = Palette.onAccent()
            // All four icon colors are 0f with flags 6, 14, the same call used by renderMenuItem,
            // renderListItem and cases 4, 11, 15 and 17.
            val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
            composer.X(-1452168906)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                // The action index 22 selects behaviour inside TelronoAction. Only callback
                // travels with it, so the number alone separates this click from TelronoAction 3
                // in case 18 and TelronoAction 7 in renderBackButton.
                remembered = TelronoAction(22, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            // Unlike the other tinted buttons, whose icon is a shared static, this content is a
            // new CardIconContent built on every pass. It is handed to ComposableLambdas.remember
            // under key -325634533 together with the composer.
            TintedIconButtons.tintedIconButton(
                onClick, shadowed, null, tint, 0L, iconColors,
                ComposableLambdas.remember(-325634533, CardIconContent(), composer), composer, 12582912, 44,
            )
        }
        return Unit
    }

    /**
     * Case 21 is a filled button whose third Buttons.button argument is read from
     * ButtonState.enabled each time this branch runs. In every other Buttons.button call that
     * argument is a literal false or true.
     */
    private fun renderPrimaryButton(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val enabled = ButtonState.enabled
            val filled = androidx.compose.foundation.layout.c_2.d(BaseModifier.instance, 1.0f)
            // corner feeds both the clip shape and the button shape below. Changing this single
            // value keeps the clip and the button outline matched, because each is built from its
            // own RoundedShapes.rounded(corner) call.
            val corner = 8f
            // The order of wrapping is fixed here: the full-width modifier is clipped first, and
            // c_2.f with 50f is applied outside the clip.
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(Clipping.clip(filled, RoundedShapes.rounded(corner)), 50f)
            val colors = ButtonStyles.colors(Palette.accent(), Palette.onAccent(), 0L, 0L, composer, 0, 12)
            val shape = RoundedShapes.rounded(corner)
            val zero = 0f
            // An all-zero EdgePadding is passed explicitly. Cases 0, 3, 9, 12, 16 and the fallback
            // pass null in that slot instead, while cases 1, 2, 6, 7 and renderFooter also build a
            // zero EdgePadding.
            val contentPadding = EdgePadding(zero, zero, zero, zero)
            composer.X(-838014596)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                // ButtonAction is used in this one block only; 29 is its selector, and the shared
                // callback is captured with it.
                remembered = ButtonAction(29, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            Buttons.button(
                onClick, buttonModifier, enabled, null, shape, null, colors, contentPadding,
                ButtonLabelContent.label, composer, 905969664, 88,
            )
        }
        return Unit
    }

    /**
     * Case 22 is the smallest click block. plainIconButton receives null as its modifier and the
     * flag pair 24576, 14, instead of the 24624, 12 used where a modifier is passed
     * (renderBackButton and case 5).
     */
    private fun renderIconAction(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            composer.X(2108022775)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                // IconAction 4 is built here, and IconAction 11 and 19 in renderLeadingIcon and
                // renderListItem, so one action class serves three blocks, told apart only by the
                // number.
                remembered = IconAction(4, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            PlainIconButtons.plainIconButton(onClick, null, false, PlainIconContent.icon, composer, 24576, 14)
        }
        return Unit
    }

    /**
     * Case 23 is reached from invoke directly, and also through the ComposeScreenLambda(23,
     * callback) that case 24 hands to Bars.topBar. So this IconAction(11, ...) carries the same
     * onAction as the enclosing top bar.
     */
    private fun renderLeadingIcon(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val zero = 0f
            // iconColors here passes four explicit zeros with flags 3510, 0. renderListItem and
            // cases 4, 11 and 15 pass the same zero values but with flags 6, 14.
            val iconColors = Buttons.iconColors(zero, zero, zero, zero, composer, 3510, 0)
            val tint = Palette.onAccent()
            // The modifier is built inside out: b_2.o with 16f on the first side, 0.0f on the rest
            // and mask 14, then c_2.n with 40f. Cases 4, 11, 15 and renderListItem build the
            // identical chain.
            val iconModifier = androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.b_2.o(BaseModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14), 40f,
            )
            composer.X(-1686854449)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                remembered = IconAction(11, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            // The icon comes from TopBarContentHolder, the file-level alias for
            // topbar.TopBarContent. Case 24 takes its title from the same holder, so icon and
            // title of the bar come from one source.
            TintedIconButtons.tintedIconButton(
                onClick, iconModifier, null, tint, 0L, iconColors, TopBarContentHolder.navigationIcon, composer, 12582960, 44,
            )
        }
        return Unit
    }

    /**
     * Case 25 builds no action object. onAction and the composer go straight to
     * CallbackSections.section with 0 as the last argument, so this branch has no X/p(false) pair.
     */
    private fun renderLoadingIndicator(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            // onAction is read from the field here rather than through a local, which matches case
            // 14; what the section does with it is decided inside CallbackSections.
            CallbackSections.section(onAction, composer, 0)
        }
        return Unit
    }

    /**
     * Case 26 has the same shape as cases 4, 11 and 15 (inset-plus-40f modifier, zero icon colors
     * with flags 6, 14, tint from Palette.onAccent, flags 12582960, 44). It differs only in the X
     * key, IconAction 19 and ListIconContent.icon.
     */
    private fun renderListItem(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val iconModifier = androidx.compose.foundation.layout.c_2.n(
                androidx.compose.foundation.layout.b_2.o(BaseModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14), 40f,
            )
            val tint = Palette.onAccent()
            val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
            composer.X(-995735241)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                remembered = IconAction(19, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            TintedIconButtons.tintedIconButton(onClick, iconModifier, null, tint, 0L, iconColors, ListIconContent.icon, composer, 12582960, 44)
        }
        return Unit
    }

    /**
     * Case 27 wraps a single button in a box node built from BaseModifier.instance. The box setup
     * calls run first, the button follows, and composer.p(true) closes the branch. Cases 8, 17 and
     * 18 build the same node setup with different modifiers.
     */
    private fun renderFooter(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val base = BaseModifier.instance
            // Box layout node holding the footer button
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            // keyHash is read from composer.P before composer.b0() is called. That same value is
            // later compared with composer.L() to decide whether CompositeKeys.update runs.
            val keyHash = composer.P
            val locals = composer.m()
            // The box's own modifier is plain BaseModifier.instance, passed through
            // Materializer.materialize with the composer. The padding and size all sit on the
            // button inside it.
            val materialized = Materializer.materialize(composer, base)
            val factory = NodeUpdaters.create
            composer.b0()
            // composer.O chooses the path. When it is true, composer.l is called with
            // NodeUpdaters.create; otherwise composer.l0() is called. The setter calls that follow
            // run on both paths.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.l0()
            }
            // The setters run in a fixed order: measure policy, then locals, then the key hash
            // (only when needed), then the materialized modifier. The four box branches all keep
            // this order.
            androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, locals, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            // The key-hash update runs when composer.O is true or when composer.L() differs from
            // keyHash. When O is false and the two are equal, CompositeKeys.update is skipped.
            // keyHash is passed to it twice, as the first and third argument.
            if (composer.O || composer.L() != keyHash) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, NodeUpdaters.setModifier)
            // The button's modifier starts from the box scope's a applied to base with
            // Alignments.topCenter. Paddings.inset, full width with 1.0f, and 48f are then layered
            // on top.
            val aligned = androidx.compose.foundation.layout.a_2.a.a(base, Alignments.topCenter)
            val corner = 8f
            val edge = 16f
            // corner doubles as a padding value here: b_2.n gets edge, corner, edge, edge, that is
            // 16f, 8f, 16f, 16f. Changing corner to round the button differently also changes the
            // second padding value.
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    Paddings.inset(androidx.compose.foundation.layout.b_2.n(aligned, edge, corner, edge, edge)), 1.0f,
                ),
                48f,
            )
            val zero = 0f
            val contentPadding = EdgePadding(zero, zero, zero, zero)
            // Only the container color is given (Palette.accent); the other three are 0L with
            // flags 0, 14. Cases 1 and 6 make the same call.
            val colors = ButtonStyles.colors(Palette.accent(), 0L, 0L, 0L, composer, 0, 14)
            val shape = RoundedShapes.rounded(corner)
            // An all-zero elevation with flags 3510, 16 is the same call cases 1, 2, 6 and 7 make.
            val elevation = ButtonStyles.elevation(zero, zero, zero, zero, 0.0f, composer, 3510, 16)
            composer.X(-403546502)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                remembered = FooterAction(2, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            // The third argument is false and the flags are 905969664, 76, as in cases 1, 2, 6 and
            // 7; the label comes from FooterContent.label.
            Buttons.button(
                onClick, buttonModifier, false, elevation, shape, null, colors, contentPadding,
                FooterContent.label, composer, 905969664, 76,
            )
            // This is the last call of the branch and runs only after the button. In the four
            // box-building branches it is the only p(true) call, and in each it comes after every
            // child.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Case 28 mirrors renderCardSection. The shadow color here is Palette.accent at alpha 0.01f,
     * the action is MenuAction 6, and the icon is the static MenuContent.icon instead of a
     * remembered CardIconContent.
     */
    private fun renderMenuItem(o: Any?, o1: Any?): Any {
        val composer = o as Composer
        if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.R()
        } else {
            val shadowed = Shadows.shadow(
                androidx.compose.foundation.layout.c_2.n(BaseModifier.instance, 40f),
                ColorTools.withAlpha(Palette.accent(), 0.01f), 0.05f, 0.0f, 15f, 0.0f, 52,
            )
            val tint = Palette.onAccent()
            val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
            composer.X(-687649420)
            val callback = onAction
            val changed = composer.g(callback)
            var remembered = composer.L()
            if (changed || remembered == androidx.compose.runtime.k_2.a) {
                // MenuAction serves this block with 6 and the fallback branch of invoke with 7, so
                // both blocks reach onAction through the same action class.
                remembered = MenuAction(6, callback)
                composer.i0(remembered)
            }
            val onClick = remembered as Lambda0
            composer.p(false)
            TintedIconButtons.tintedIconButton(onClick, shadowed, null, tint, 0L, iconColors, MenuContent.icon, composer, 12582912, 44)
        }
        return Unit
    }

    /**
     * Dispatches on screenIndex. Indices 19 to 23 and 25 to 28 go to the private helpers, 0 to 18
     * and 24 are written inline, and every other value, negative ones included, falls to the else
     * branch. Each branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // These five locals are read on every call, even for indices that go to helpers. The
        // helpers read onAction, BaseModifier.instance and k_2.a again on their own.
        val rectangle = BasicShapes.rectangle
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val modifier = BaseModifier.instance
        val empty = androidx.compose.runtime.k_2.a
        val callback = onAction
        return when (screenIndex) {
            0 -> {
                // The casts come first. If o is not a Composer or o1 is not a Number,
                // ClassCastException is thrown, and a null o1 also throws, before anything is
                // built.
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The modifier is built inside out: b_2.l with 16f and 8f on the base, then
                    // c_2.d with 1.0f, then c_2.f with 50f. Case 16 and the fallback use exactly
                    // this chain.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.l(modifier, 16f, 8f), 1.0f,
                        ),
                        50f,
                    )
                    val shape = RoundedShapes.rounded(10f)
                    // All four colors are given here with flags 0, 0. Case 16 passes the same
                    // four; the fallback passes secondary and accent with two zero longs and flags
                    // 0, 12.
                    val colors = ButtonStyles.colors(
                        Palette.accent(), Palette.onAccent(), Palette.disabledContainer(), Palette.disabledContent(), composer, 0, 0,
                    )
                    // Elevation is five zeros with flags 6, 30, the same call made in case 16 and
                    // in the fallback.
                    val elevation = ButtonStyles.elevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    composer.X(1756536354)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(4, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    // Case 0 passes false as the third argument and flags 805306416, 332. Case 16,
                    // otherwise built alike, passes true with 805306800, 328.
                    Buttons.button(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        ScreenContent.label, composer, 805306416, 332,
                    )
                }
                Unit
            }

            // Case 1 and case 6 are the same block except for the X key, the action
            // (CallbackAction 6 against 27) and the label (ChoiceContent.primaryLabel against
            // OptionContent.primaryLabel).
            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = BaseModifier.instance
                    val padding = 8f
                    // b_2.o gets 8f on three sides and 0.0f on the fourth with mask 8. Case 2
                    // instead uses b_2.k with a single 8f, so the two choice buttons differ in
                    // their padding as well as in color.
                    val filled = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(base, padding, padding, padding, 0.0f, 8), 1.0f,
                        ),
                        48f,
                    )
                    // Placement.align takes the alignment first and the modifier second, the
                    // reverse of boxScope.a in the box cases.
                    val aligned = Placement.align(Alignments.centerHorizontally, filled)
                    val colors = ButtonStyles.colors(Palette.accent(), 0L, 0L, 0L, composer, 0, 14)
                    // padding is reused as the corner size, so the 8f inset and the 8f rounding
                    // move together if it is edited.
                    val shape = RoundedShapes.rounded(padding)
                    val zero = 0f
                    val elevation = ButtonStyles.elevation(zero, zero, zero, zero, 0.0f, composer, 3510, 16)
                    val contentPadding = EdgePadding(zero, zero, zero, zero)
                    composer.X(-925200750)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(6, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, aligned, false, elevation, shape, null, colors, contentPadding,
                        ChoiceContent.primaryLabel, composer, 905969664, 76,
                    )
                }
                Unit
            }

            // Case 2 mirrors case 7, differing in the X key, CallbackAction 7 against 28, and
            // ChoiceContent.secondaryLabel against OptionContent.secondaryLabel. Both use
            // Palette.secondary for the container where cases 1 and 6 use Palette.accent.
            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val padding = 8f
                    val filled = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.k(modifier, padding), 1.0f,
                        ),
                        48f,
                    )
                    val aligned = Placement.align(Alignments.centerHorizontally, filled)
                    val colors = ButtonStyles.colors(Palette.secondary(), 0L, 0L, 0L, composer, 0, 14)
                    val shape = RoundedShapes.rounded(padding)
                    val zero = 0f
                    val elevation = ButtonStyles.elevation(zero, zero, zero, zero, 0.0f, composer, 3510, 16)
                    val contentPadding = EdgePadding(zero, zero, zero, zero)
                    composer.X(-925160271)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(7, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, aligned, false, elevation, shape, null, colors, contentPadding,
                        ChoiceContent.secondaryLabel, composer, 905969664, 76,
                    )
                }
                Unit
            }

            // Case 3 settles the click handler first, closing it with p(false), and only then
            // builds the modifier and shape. The X/p(false) pair still comes before
            // Buttons.button, as in the other branches.
            3 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(1383590607)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(17, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    val side = 20f
                    // side is 20f on three sides of b_2.n, with 16f second. The chain then applies
                    // c_2.d with 1.0f and c_2.f with 40f, where the other full-width buttons use
                    // 48f or 50f.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(modifier, side, 16f, side, side), 1.0f,
                        ),
                        40f,
                    )
                    val shape = RoundedShapes.rounded(10f)
                    // The colors are built inside the argument list, so ButtonStyles.colors is
                    // called after the X/p(false) pair. The other button branches call it before
                    // X. Elevation and content padding are both null here.
                    Buttons.button(
                        onClick, buttonModifier, false, null, shape, null,
                        ButtonStyles.colors(Palette.accent(), Palette.onAccent(), 0L, 0L, composer, 0, 12), null,
                        WideButtonContent.label, composer, 805306368, 348,
                    )
                }
                Unit
            }

            // Case 4 shares its shape with cases 11 and 15 and renderListItem. What is its own is
            // CallbackAction 24 and LeadingIconContent.icon.
            4 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(BaseModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14), 40f,
                    )
                    val tint = Palette.onAccent()
                    val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(-565515451)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(24, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TintedIconButtons.tintedIconButton(
                        onClick, iconModifier, null, tint, 0L, iconColors, LeadingIconContent.icon, composer, 12582960, 44,
                    )
                }
                Unit
            }

            // In case 5, CallbackAction 25 and CompactIconContent.icon are the only parts that
            // differ from renderBackButton's call, together with the X key.
            5 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Only c_2.n with 24f is applied, with no start inset, unlike the tinted icon
                    // cases, which apply b_2.o first.
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 24f)
                    composer.X(593130771)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(25, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    PlainIconButtons.plainIconButton(onClick, iconModifier, false, CompactIconContent.icon, composer, 24624, 12)
                }
                Unit
            }

            // Case 6 repeats case 1's modifier, colors, elevation and padding; only CallbackAction
            // 27 and OptionContent.primaryLabel set it apart.
            6 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = BaseModifier.instance
                    val padding = 8f
                    val filled = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.o(base, padding, padding, padding, 0.0f, 8), 1.0f,
                        ),
                        48f,
                    )
                    val aligned = Placement.align(Alignments.centerHorizontally, filled)
                    val colors = ButtonStyles.colors(Palette.accent(), 0L, 0L, 0L, composer, 0, 14)
                    val shape = RoundedShapes.rounded(padding)
                    val zero = 0f
                    val elevation = ButtonStyles.elevation(zero, zero, zero, zero, 0.0f, composer, 3510, 16)
                    val contentPadding = EdgePadding(zero, zero, zero, zero)
                    composer.X(-415908709)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(27, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, aligned, false, elevation, shape, null, colors, contentPadding,
                        OptionContent.primaryLabel, composer, 905969664, 76,
                    )
                }
                Unit
            }

            // Case 7 repeats case 2's construction with CallbackAction 28 and
            // OptionContent.secondaryLabel.
            7 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val padding = 8f
                    val filled = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.k(modifier, padding), 1.0f,
                        ),
                        48f,
                    )
                    val aligned = Placement.align(Alignments.centerHorizontally, filled)
                    val colors = ButtonStyles.colors(Palette.secondary(), 0L, 0L, 0L, composer, 0, 14)
                    val shape = RoundedShapes.rounded(padding)
                    val zero = 0f
                    val elevation = ButtonStyles.elevation(zero, zero, zero, zero, 0.0f, composer, 3510, 16)
                    val contentPadding = EdgePadding(zero, zero, zero, zero)
                    composer.X(-415871302)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = CallbackAction(28, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, aligned, false, elevation, shape, null, colors, contentPadding,
                        OptionContent.secondaryLabel, composer, 905969664, 76,
                    )
                }
                Unit
            }

            // Case 8 builds a header box. rowModifier is Paddings.pad with 16f, 16f, 8f, 16f, then
            // a Palette.background fill with the rectangle shape via a_2.b, then c_2.d with 1.0f.
            // The icon button and the title are then placed inside the box.
            8 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = BaseModifier.instance
                    val outer = 16f
                    val inner = 8f
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.b(
                            Paddings.pad(base, outer, outer, inner, outer), Palette.background(), rectangle,
                        ),
                        1.0f,
                    )
                    // Box layout node holding the header icon and title
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    // The node setup from here to the modifier setter matches renderFooter step
                    // for step, but materializes rowModifier instead of the bare base.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = Materializer.materialize(composer, rowModifier)
                    val factory = NodeUpdaters.create
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, locals, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.O || composer.L() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, NodeUpdaters.setModifier)
                    val tint = Palette.onAccent()
                    // The icon's modifier is an 8f start inset plus 40f, placed with
                    // Alignments.centerStart. The title below uses Alignments.center, so the two
                    // children share the box at different positions.
                    val iconModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.b_2.o(base, inner, 0.0f, 0.0f, 0.0f, 14), 40f,
                        ),
                        Alignments.centerStart,
                    )
                    val zero = 0f
                    // Icon colors here are four explicit zeros with flags 3510, 0, the same call
                    // as renderLeadingIcon, not the 6, 14 form used in case 17.
                    val iconColors = Buttons.iconColors(zero, zero, zero, zero, composer, 3510, 0)
                    composer.X(-433783652)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        // EditingAction 2 is the header's click; case 9 uses EditingAction 27 for
                        // its button, so both blocks reach onAction through the same class.
                        remembered = EditingAction(2, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TintedIconButtons.tintedIconButton(
                        onClick, iconModifier, null, tint, 0L, iconColors, EditingContent.icon, composer, 12582912, 44,
                    )
                    // The title gets its own Palette.background rectangle fill on top of the
                    // row's, applied after the center alignment.
                    val titleModifier = androidx.compose.foundation.a_2.b(
                        boxScope.a(base, Alignments.center), Palette.background(), rectangle,
                    )
                    val font = Fonts.heading
                    val titleColor = Palette.title()
                    val letterSpacing = Units.sp(0)
                    // The title is a string literal here, while cases 17 and 18 load theirs with
                    // Strings.string from string resources. The first flag also differs (12585990
                    // here, 12585984 in case 17).
                    Texts.text(
                        "Редактирование",
                        titleModifier, titleColor, Units.sp(20), null, null, font, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        12585990, 3120, 120624,
                    )
                    // As in renderFooter, p(true) runs only after both children, the icon button
                    // and the text.
                    composer.p(true)
                }
                Unit
            }

            // Case 9 passes true as the third Buttons.button argument. Its elevation call mixes
            // zero and 0.0f with flags 390, 26, where cases 0, 16 and the fallback use 6, 30.
            9 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val outer = 16f
                    val inner = 8f
                    // The chain is b_2.n with 16f, 8f, 16f, 8f, then boxScope.a with
                    // Alignments.topCenter, then c_2.d with 1.0f, then c_2.f with 48f. inner also
                    // sets the 8f corner of the shape.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            boxScope.a(
                                androidx.compose.foundation.layout.b_2.n(modifier, outer, inner, outer, inner), Alignments.topCenter,
                            ),
                            1.0f,
                        ),
                        48f,
                    )
                    val shape = RoundedShapes.rounded(inner)
                    val containerColor = Palette.accent()
                    val disabledContainer = Palette.disabledContainer()
                    // All four colors are given, with the container and disabled-container values
                    // taken from the locals above.
                    val colors = ButtonStyles.colors(
                        containerColor, Palette.onAccent(), disabledContainer, Palette.disabledContent(), composer, 0, 0,
                    )
                    val zero = 0f
                    val elevation = ButtonStyles.elevation(zero, 0.0f, zero, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(-668358533)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = EditingAction(27, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, buttonModifier, true, elevation, shape, null, colors, null,
                        AccentButtonContent.label, composer, 805306752, 328,
                    )
                }
                Unit
            }

            // Case 10 builds the ProfileAction(4, ...) handler and hands only that to
            // ActionPanel.actionPanel. Unlike cases 14 and 25, the panel never receives onAction
            // itself.
            10 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(202755201)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = ProfileAction(4, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    ActionPanel.actionPanel(onClick, composer, 0)
                }
                Unit
            }

            // Case 11 follows case 4's construction with ProfileAction 11 and
            // ToolbarIconContent.icon.
            11 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(BaseModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14), 40f,
                    )
                    val tint = Palette.onAccent()
                    val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(1632884812)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = ProfileAction(11, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TintedIconButtons.tintedIconButton(
                        onClick, iconModifier, null, tint, 0L, iconColors, ToolbarIconContent.icon, composer, 12582960, 44,
                    )
                }
                Unit
            }

            // Case 12 is the only button with a border: Borders.border(Palette.accent, 1f) fills
            // the sixth argument, which every other Buttons.button call leaves null. Elevation is
            // null here, as in case 3 and renderPrimaryButton.
            12 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Full width is applied before boxScope.a with Alignments.bottomCenter, and
                    // c_2.f with 48f comes last.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), Alignments.bottomCenter), 48f,
                    )
                    val shape = RoundedShapes.rounded(8f)
                    val colors = ButtonStyles.colors(Palette.accent(), 0L, 0L, 0L, composer, 0, 14)
                    val border = Borders.border(Palette.accent(), 1f)
                    composer.X(53891676)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = ProfileAction(13, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, buttonModifier, false, null, shape, border, colors, null,
                        BorderedContent.label, composer, 805306368, 284,
                    )
                }
                Unit
            }

            // In case 13, the title is loaded with Strings.string before the X/p(false) pair. The
            // click handler is the fifth argument of TitleBars.titleBar, with null, the title, 0L
            // and null ahead of it and flags 0, 13 after.
            13 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val title = Strings.string(R.string.profile_title, composer)
                    composer.X(749951901)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = ProfileAction(22, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TitleBars.titleBar(null, title, 0L, null, onClick, composer, 0, 13)
                }
                Unit
            }

            // Case 14 uses no action wrapper: onAction goes straight to
            // CallbackPanel.callbackPanel, so no X/p(false) pair appears. renderLoadingIndicator
            // does the same with CallbackSections.section.
            14 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    CallbackPanel.callbackPanel(callback, composer, 0)
                }
                Unit
            }

            // Case 15 follows case 4's construction with AddressesAction 5 and NavigationIcon.icon
            // from NavigationIconContent.
            15 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(BaseModifier.instance, 16f, 0.0f, 0.0f, 0.0f, 14), 40f,
                    )
                    val tint = Palette.onAccent()
                    val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(652905131)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = AddressesAction(5, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TintedIconButtons.tintedIconButton(
                        onClick, iconModifier, null, tint, 0L, iconColors, NavigationIconContent.icon, composer, 12582960, 44,
                    )
                }
                Unit
            }

            // Case 16 has case 0's modifier, shape, colors and elevation. It passes true where
            // case 0 passes false, uses AddressesAction 19 and shows PrimaryContent.label.
            16 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.l(modifier, 16f, 8f), 1.0f,
                        ),
                        50f,
                    )
                    val shape = RoundedShapes.rounded(10f)
                    val colors = ButtonStyles.colors(
                        Palette.accent(), Palette.onAccent(), Palette.disabledContainer(), Palette.disabledContent(), composer, 0, 0,
                    )
                    val elevation = ButtonStyles.elevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    composer.X(1020564918)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = AddressesAction(19, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    Buttons.button(
                        onClick, buttonModifier, true, elevation, shape, null, colors, null,
                        PrimaryContent.label, composer, 805306800, 328,
                    )
                }
                Unit
            }

            // Case 17 is a header box like case 8. Its row is Paddings.padDefault with 16f on
            // three sides and mask 4, filled before c_2.d is applied. Its icon inset is 8f, its
            // icon colors use flags 6, 14, its click is AddressesAction 22, and its title comes
            // from a string resource.
            17 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = BaseModifier.instance
                    val padding = 16f
                    // The fill is applied before full width here, while case 18 applies full width
                    // first and the fill last; the two header rows differ in this order.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.b(
                            Paddings.padDefault(base, padding, padding, padding, 4), Palette.background(), rectangle,
                        ),
                        1.0f,
                    )
                    // Box layout node holding the header icon and title
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = Materializer.materialize(composer, rowModifier)
                    val factory = NodeUpdaters.create
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, locals, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.O || composer.L() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, NodeUpdaters.setModifier)
                    val tint = Palette.onAccent()
                    val iconModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(
                            androidx.compose.foundation.layout.b_2.o(base, 8f, 0.0f, 0.0f, 0.0f, 14), 40f,
                        ),
                        Alignments.centerStart,
                    )
                    val iconColors = Buttons.iconColors(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(875308442)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = AddressesAction(22, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TintedIconButtons.tintedIconButton(
                        onClick, iconModifier, null, tint, 0L, iconColors, AddressHeaderContent.icon, composer, 12582912, 44,
                    )
                    // The title is centered in the box with its own background fill, as in case 8.
                    // Only the text source and the first flag differ.
                    val titleModifier = androidx.compose.foundation.a_2.b(
                        boxScope.a(base, Alignments.center), Palette.background(), rectangle,
                    )
                    val title = Strings.string(R.string.addresses_where_we_go, composer)
                    val font = Fonts.heading
                    val titleColor = Palette.title()
                    val letterSpacing = Units.sp(0)
                    Texts.text(
                        title, titleModifier, titleColor, Units.sp(20), null, null, font, letterSpacing, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 12585984, 3120, 120624,
                    )
                    composer.p(true)
                }
                Unit
            }

            // Case 18 is a header box whose icon has no start inset (only c_2.n with 40f). Its
            // title is pushed right by a 56f start inset with 16f on the third side and mask 10,
            // and both children use Alignments.centerStart.
            18 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val base = BaseModifier.instance
                    val padding = 16f
                    // padDefault gets 8f first and 16f for the next two with mask 4. c_2.d with
                    // 1.0f is applied before the background fill.
                    val rowModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(Paddings.padDefault(base, 8f, padding, padding, 4), 1.0f),
                        Palette.background(), rectangle,
                    )
                    // Box layout node holding the header icon and title
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = Materializer.materialize(composer, rowModifier)
                    val factory = NodeUpdaters.create
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, locals, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    if (composer.O || composer.L() != keyHash) {
                        CompositeKeys.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, NodeUpdaters.setModifier)
                    val tint = Palette.onAccent()
                    val zero = 0f
                    // Icon colors pass three zeros and a 0.0f with flags 438, 8, a third form
                    // beside the 6, 14 and 3510, 0 calls elsewhere.
                    val iconColors = Buttons.iconColors(zero, zero, zero, 0.0f, composer, 438, 8)
                    val sized = androidx.compose.foundation.layout.c_2.n(base, 40f)
                    val centerStart = Alignments.centerStart
                    // centerStart is held in a local because both the icon here and the title's
                    // modifier below align to it.
                    val iconModifier = boxScope.a(sized, centerStart)
                    composer.X(1209311729)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        // TelronoAction 3 is this header's click; renderBackButton uses
                        // TelronoAction 7 and renderCardSection TelronoAction 22.
                        remembered = TelronoAction(3, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    TintedIconButtons.tintedIconButton(
                        onClick, iconModifier, null, tint, 0L, iconColors, TelronoContent.icon, composer, 12582912, 44,
                    )
                    val titleModifier = androidx.compose.foundation.a_2.b(
                        boxScope.a(androidx.compose.foundation.layout.b_2.o(base, 56f, 0.0f, padding, 0.0f, 10), centerStart),
                        Palette.background(), rectangle,
                    )
                    val title = Strings.string(R.string.map_menu_telrono, composer)
                    val font = Fonts.heading
                    // Letter spacing is passed as 0L directly, where cases 8 and 17 pass
                    // Units.sp(0). The flags here are 3072, 3120, 120752.
                    Texts.text(
                        title, titleModifier, Palette.title(), Units.sp(20), null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, composer, 3072, 3120, 120752,
                    )
                    composer.p(true)
                }
                Unit
            }

            // Indices 19 to 23 go to the helpers, and each helper repeats the Composer cast and
            // the bit test itself.
            19 -> renderBackButton(o, o1)
            20 -> renderCardSection(o, o1)
            21 -> renderPrimaryButton(o, o1)
            22 -> renderIconAction(o, o1)
            23 -> renderLeadingIcon(o, o1)
            // Case 24 composes a top bar whose title comes from TopBarContentHolder and whose
            // third argument is a remembered nested block.
            24 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // A new ComposeScreenLambda(23, callback) is made on every pass and given to
                    // ComposableLambdas.remember with key 109644156. When invoked, that object
                    // runs renderLeadingIcon through its own invoke, so the bar's icon click
                    // reaches this instance's onAction.
                    Bars.topBar(
                        TopBarContentHolder.title, null,
                        ComposableLambdas.remember(109644156, ComposeScreenLambda(23, callback), composer),
                        null, Palette.background(), 0L, 0, composer, 1573254, 42,
                    )
                }
                Unit
            }

            // Indices 25 to 28 also go to helpers; index 24 is the only one inline between the two
            // helper runs.
            25 -> renderLoadingIndicator(o, o1)
            26 -> renderListItem(o, o1)
            27 -> renderFooter(o, o1)
            28 -> renderMenuItem(o, o1)
            else -> {
                // Any screenIndex not matched above, such as -1 or 29, lands here and draws a
                // button with Palette.secondary as its container and MenuAction 7 as its click.
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.l(modifier, 16f, 8f), 1.0f,
                        ),
                        50f,
                    )
                    val shape = RoundedShapes.rounded(10f)
                    // Palette.accent fills the second color slot and the last two are 0L, with
                    // flags 0, 12, as in renderPrimaryButton's call.
                    val colors = ButtonStyles.colors(Palette.secondary(), Palette.accent(), 0L, 0L, composer, 0, 12)
                    val elevation = ButtonStyles.elevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    composer.X(586226820)
                    val changed = composer.g(callback)
                    var remembered = composer.L()
                    if (changed || remembered == empty) {
                        remembered = MenuAction(7, callback)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Lambda0
                    composer.p(false)
                    // The third argument is false and the flags are 805306416, 332, identical to
                    // case 0; only the colors, the action and AlternateContent.label differ.
                    Buttons.button(
                        onClick, buttonModifier, false, elevation, shape, null, colors, null,
                        AlternateContent.label, composer, 805306416, 332,
                    )
                }
                Unit
            }
        }
    }
}

/**
 * TopBarContentHolder names topbar.TopBarContent for renderLeadingIcon and case 24. Being private
 * and top-level, the alias is visible only inside this file.
 */
private typealias TopBarContentHolder = topbar.TopBarContent
