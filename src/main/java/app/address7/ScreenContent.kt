/*
 * Draws one of several small Compose UI pieces, chosen by an integer index: top bars, single and
 * paired buttons, icon buttons, a header box, and a row of three fixed text boxes. A ScreenContent
 * is called with a Composer and an integer of change flags. Each branch may skip itself. Otherwise
 * it builds modifiers and colours from AppTheme, gets a click callback built from the navigator
 * plus a branch-specific code, and hands both to a button, icon button, text or nested layout
 * call. The two constructor values are the only state the class holds; theme values and
 * AppFlags.enabled are read again on every pass. Branch 6 nests a new ScreenContent with index 5,
 * and the private helpers at the end run composable lambdas inside the same composer and choose a
 * renderTopBar overload from a bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address7

import app.ui.actions.ActionDispatcher
import alignedbutton.AlignedButtonContent
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.nav.BackButtonHolder
import app.navigation8.BackButtonComposables
import bottombutton.BottomButtonContent
import callbacks.BackCallback
import app.ui4.BonusesComposables
import app.ui4.RegistrationCodeScreen
import app.dispatch6.ValueDispatcher
import dualbuttons.DualButtonsContent
import app.registration.phone.EventDispatcher
import fenralia.ComposeHelpers
import app.compose.history.HistoryComposables
import iconbutton.IconButtonContent
import app.animation4.ActionInvoker
import kz.taksiregion.client.R
import navigation.NavigationAction
import paddedbutton.PaddedButtonContent
import app.ui5.LoadingComponents
import app.ui5.Scaffold as SeatSelectionScaffold
import settings.AppFlags
import starticon.StartIconContent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import tilebutton.TileButtonContent
import topbar.TopBarContent
import widebutton.WideButtonContent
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
import y2.g
import y2.l
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * Each instance fixes one screenIndex for its lifetime, so a caller builds one instance per piece
 * it wants. The navigator is never invoked in this file. It is wrapped in a callback object
 * (ActionInvoker, EventDispatcher, NavigationAction, ValueDispatcher, ActionDispatcher or
 * BackCallback) together with a branch-specific code, or passed as is to the seat selection
 * scaffold, LoadingComponents or a nested ScreenContent.
 */
class ScreenContent(
    val screenIndex: Int,
    val navigator: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    /**
     * composerArgument must be an androidx.compose.runtime.Composer and changedArgument must be a
     * Number, or the casts throw ClassCastException. Every branch, including the fallback, returns
     * Unit.
     */
    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        // These three values are read once per invoke and shared by all branches. emptyValue
        // appears only in identity comparisons with what L() returns. Most modifier chains start
        // from modifierCompanion; branches 5 and 17 read r2.n_2.a directly, which is the same
        // expression.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val modifierCompanion = r2.n_2.a
        val emptyValue = androidx.compose.runtime.k_2.a
        // Dispatch on the fixed index: 0 through 17 each have their own piece, and every other
        // value, including negatives, reaches else. For example, screenIndex 18 and screenIndex -1
        // both draw the RegistrationCodeScreen back button. Every branch ends in Unit, so the
        // result of invoke carries no information.
        return when (screenIndex) {
            0 -> {
                val composer = composerArgument as Composer
                // Skip test repeated in every branch: when the low two bits of the flags equal 2
                // and B() returns true, R() runs and nothing below is emitted. With flags 6, 6 and
                // 3 = 2, so the outcome rests on B(). With flags 0 or 1 the result is 0 or 1, so
                // the branch always draws. A flags argument that is not a Number throws
                // ClassCastException before this test.
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The title is the string resource favorite_addresses_title, resolved with the
                    // composer passed in.
                    val title = di.yd_2.c(R.string.favorite_addresses_title, composer)
                    // The callback lookup sits between X with a fixed key and the p(false) below.
                    // Every branch that needs a callback repeats this shape with its own key, and
                    // branch 1 gives its two lookups two different keys.
                    composer.X(953452574)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    // A new ActionInvoker is built only when g(navigator) returns true or the
                    // value read back is the same object as emptyValue; in that case it is passed
                    // to i0. Otherwise the instance returned by L() is reused as is. The code 10
                    // is passed through unchanged, and each branch uses its own code.
                    if (navigatorChanged || remembered === emptyValue) {
                        remembered = ActionInvoker(10, navigator)
                        composer.i0(remembered)
                    }
                    // The cast trusts that whatever L() returned, or was just built, is a
                    // Function0; any other object throws ClassCastException here.
                    val onBack = remembered as Function0<Any?>
                    composer.p(false)
                    // Defaults 13 is 1 + 4 + 8. renderTopBar therefore ignores the null modifier
                    // and the 0L size, uses AppTheme.getColorBackground() as the size, and takes
                    // the overload without an icon; changed 0 is forwarded to compiled.
                    renderTopBar(null, title, 0L, null, onBack, composer, 0, 13)
                }
                Unit
            }
            1 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Two-button row: fillWidth and the padding call build the row modifier, with
                    // 16, 8, 16 and 32 passed as the four padding values.
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val spacing = 8f
                    val horizontalPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.b_2.n(
                        fillWidth,
                        horizontalPadding,
                        spacing,
                        horizontalPadding,
                        32f,
                    )
                    // spacing 8 is used as a padding value above, as the gap passed to r1.j_2.g
                    // here, and as the shape radius of both buttons below, so changing it changes
                    // all of these together.
                    val rowMeasurePolicy = r1.e1_2.a(r1.j_2.g(spacing), r2.c_2.j, composer, 6)
                    // The key hash P, the local map from m() and the materialized modifier are
                    // read before b0(), then written into the node by the E calls after it.
                    // Branches 10 and 13 repeat this exact sequence for every node they emit.
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, rowModifier)
                    val constructor = q3.j_2.b
                    // Emit the row layout node
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowMeasurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKeyHash = q3.j_2.j
                    // The key-hash helper runs when O is true or when L() differs from the hash
                    // read before b0(); when neither holds, nothing is written.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // First of two separate callback lookups in this branch; this one caches
                    // ActionInvoker with code 15 for the start button.
                    composer.X(140243165)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        remembered = ActionInvoker(15, navigator)
                        composer.i0(remembered)
                    }
                    val onFirstClick = remembered as Function0<Any?>
                    composer.p(false)
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Both buttons get a LayoutWeightElement with weight 1 and fill true, so they
                    // take equal shares of the width the row hands out by weight. The clamp
                    // against Float.MAX_VALUE leaves 1.0 unchanged.
                    val firstWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val buttonHeight = 50f
                    // firstModifier joins the weighted buttonHeight modifier with a shape of
                    // radius spacing (8). The second button builds the same chain again below,
                    // with its own LayoutWeightElement.
                    val firstModifier = di.ec_2.b(
                        androidx.compose.foundation.layout.c_2.f(firstWeight, buttonHeight),
                        x1.f_2.a(spacing),
                    )
                    // The two button calls differ only in callback, colour and content. The first
                    // uses AppTheme.colorSand and DualButtonsContent.startButton; the second uses
                    // AppTheme.getStyleTitle() and DualButtonsContent.endButton. Their integer
                    // arguments are identical.
                    d2.e2_2.b(
                        onFirstClick,
                        firstModifier,
                        false,
                        null,
                        null,
                        null,
                        d2.f1_2.a(AppTheme.colorSand, 0L, 0L, 0L, composer, 0, 14),
                        null,
                        DualButtonsContent.startButton,
                        composer,
                        805306368,
                        380,
                    )
                    // Second lookup, in its own X group with key 140266812 and its own
                    // g(navigator) check, so each button keeps a separate callback object:
                    // ActionInvoker 16 here, against 15 above.
                    composer.X(140266812)
                    val navigatorChangedAgain = composer.g(navigator)
                    var rememberedSecond = composer.L()
                    if (navigatorChangedAgain || rememberedSecond === emptyValue) {
                        rememberedSecond = ActionInvoker(16, navigator)
                        composer.i0(rememberedSecond)
                    }
                    val onSecondClick = rememberedSecond as Function0<Any?>
                    composer.p(false)
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val secondModifier = di.ec_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                            buttonHeight,
                        ),
                        x1.f_2.a(spacing),
                    )
                    val secondColor = AppTheme.getStyleTitle()
                    d2.e2_2.b(
                        onSecondClick,
                        secondModifier,
                        false,
                        null,
                        null,
                        null,
                        d2.f1_2.a(secondColor, 0L, 0L, 0L, composer, 0, 14),
                        null,
                        DualButtonsContent.endButton,
                        composer,
                        805306368,
                        380,
                    )
                    // Closes the row node opened by b0() before the buttons, so both buttons are
                    // emitted inside it; it has to follow the second button call.
                    composer.p(true)
                }
                Unit
            }
            2 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    // Inside-out modifier chain: padding 16, 8, 16, 8 first, then c_2.d with 1.0,
                    // then c_2.f with 50. Each call wraps the result of the one inside it, so
                    // reordering them changes the outcome.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(
                                modifierCompanion,
                                horizontalPadding,
                                verticalPadding,
                                horizontalPadding,
                                verticalPadding,
                            ),
                            1.0f,
                        ),
                        50f,
                    )
                    val shape = x1.f_2.a(10f)
                    // Colours take two theme values, AppTheme.getStyleTag() and
                    // AppTheme.getStyleTitle(), where branches 7, 8 and 14 pass a single colour
                    // followed by 0L. Elevation is built from five zeros.
                    val colors = d2.f1_2.a(AppTheme.getStyleTag(), AppTheme.getStyleTitle(), 0L, 0L, composer, 0, 12)
                    val elevation = d2.f1_2.b(0f, 0f, 0f, 0f, 0f, composer, 390, 26)
                    composer.X(-1653407573)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached callback for the wide button, built with ActionInvoker code 23.
                        remembered = ActionInvoker(23, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    // Elevation and shape are passed explicitly here, whereas branch 1 leaves
                    // those two slots null; the content is WideButtonContent.label.
                    d2.e2_2.b(
                        onClick,
                        buttonModifier,
                        false,
                        elevation,
                        shape,
                        null,
                        colors,
                        null,
                        WideButtonContent.label,
                        composer,
                        805306416,
                        332,
                    )
                }
                Unit
            }
            3 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // No callback lookup here: the navigator itself goes to the seat selection
                    // scaffold, cast to (Any?) -> Unit. Function type arguments are erased, so at
                    // run time the cast only checks that it is a Function1.
                    @Suppress("UNCHECKED_CAST") SeatSelectionScaffold(navigator as (Any?) -> Unit, composer, 0)
                }
                Unit
            }
            4 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(1213460137)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // EventDispatcher with code 1, cached the same way as the other callbacks;
                        // branches 4, 5, 7, 8 and 9 all use EventDispatcher, each with a different
                        // code.
                        remembered = EventDispatcher(1, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    // Icon button with IconButtonContent.icon as its content and a null modifier;
                    // unlike branch 5 it gets no size or padding modifier.
                    d2.r3_2.a(onClick, null, false, IconButtonContent.icon, composer, 24576, 14)
                }
                Unit
            }
            5 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Same layout as branch 17: a padding call with 16 as its first value and 14
                    // as its last argument, then c_2.n with 40. The two branches differ only in
                    // callback code and icon content.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 16f, 0.0f, 0.0f, 0.0f, 14),
                        40f,
                    )
                    val contentColor = AppTheme.getStyleLarge()
                    // e2_2.w is called with four zeros and flags 6, mask 14, exactly as in branch
                    // 17.
                    val buttonColors = d2.e2_2.w(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(-1432246302)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        remembered = EventDispatcher(10, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    // Icon button drawing TopBarContent.navigationIcon, with
                    // AppTheme.getStyleLarge() in the colour slot and 0L in the next colour slot.
                    d2.p3_2.a(
                        onClick,
                        buttonModifier,
                        null,
                        contentColor,
                        0L,
                        buttonColors,
                        TopBarContent.navigationIcon,
                        composer,
                        12582960,
                        44,
                    )
                }
                Unit
            }
            6 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Builds a new ScreenContent with index 5 on each pass and hands it, under the
                    // fixed key 1421010758, to n2.c_2.g. The result fills a slot of d2.i0_2.d
                    // beside TopBarContent.title, so the navigation icon drawn by branch 5 uses
                    // this instance's navigator.
                    d2.i0_2.d(
                        TopBarContent.title,
                        null,
                        n2.c_2.g(1421010758, ScreenContent(5, navigator), composer),
                        null,
                        AppTheme.getStyleNote(),
                        0L,
                        0,
                        composer,
                        1573254,
                        42,
                    )
                }
                Unit
            }
            7 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    // Inside-out chain: padding 16, 8, 16, 18, then boxScope alignment r2.c_2.g,
                    // then c_2.d with 1.0, then c_2.f with 48.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            boxScope.a(
                                androidx.compose.foundation.layout.b_2.n(
                                    modifierCompanion,
                                    horizontalPadding,
                                    verticalPadding,
                                    horizontalPadding,
                                    18f,
                                ),
                                r2.c_2.g,
                            ),
                            1.0f,
                        ),
                        48f,
                    )
                    // verticalPadding 8 doubles as the corner radius, so changing the padding also
                    // changes the button shape.
                    val shape = x1.f_2.a(verticalPadding)
                    val colors = d2.f1_2.a(AppTheme.getStyleTitle(), 0L, 0L, 0L, composer, 0, 14)
                    val elevation = d2.f1_2.b(0f, 0.0f, 0f, 0.0f, 0.0f, composer, 390, 26)
                    composer.X(-1146824340)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached callback for the bottom button, built with EventDispatcher code
                        // 15.
                        remembered = EventDispatcher(15, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    d2.e2_2.b(
                        onClick,
                        buttonModifier,
                        false,
                        elevation,
                        shape,
                        null,
                        colors,
                        null,
                        BottomButtonContent.content,
                        composer,
                        805306368,
                        332,
                    )
                }
                Unit
            }
            8 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Branch 8 applies the boxScope alignment first, before padding, whereas
                    // branch 7 applies it after the padding.
                    val alignedModifier = boxScope.a(modifierCompanion, r2.c_2.b)
                    val spacing = 8f
                    val horizontalPadding = 16f
                    // horizontalPadding 16 is passed for three of the four padding values and
                    // spacing 8 for the remaining one; spacing is also the shape radius below.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(
                                alignedModifier,
                                horizontalPadding,
                                spacing,
                                horizontalPadding,
                                horizontalPadding,
                            ),
                            1.0f,
                        ),
                        48f,
                    )
                    val colors = d2.f1_2.a(AppTheme.getStyleTitle(), 0L, 0L, 0L, composer, 0, 14)
                    val shape = x1.f_2.a(spacing)
                    val noElevation = 0f
                    // noElevation fills all five elevation slots and all four contentPadding
                    // values, so neither can be changed through it without changing the other.
                    val elevation = d2.f1_2.b(noElevation, noElevation, noElevation, noElevation, noElevation, composer, 28086, 0)
                    val contentPadding = r1.a1_2(noElevation, noElevation, noElevation, noElevation)
                    composer.X(337821694)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        remembered = EventDispatcher(16, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    // Content padding is passed explicitly, whereas branches 2 and 7 pass null in
                    // that slot; the content is AlignedButtonContent.label.
                    d2.e2_2.b(
                        onClick,
                        buttonModifier,
                        false,
                        elevation,
                        shape,
                        null,
                        colors,
                        contentPadding,
                        AlignedButtonContent.label,
                        composer,
                        905969664,
                        76,
                    )
                }
                Unit
            }
            9 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Inside-out chain for the tile: c_2.f with 24, padding with 10 as its third
                    // value and 11 as its last argument, c_2.r with 72 and 92, then alignment
                    // r2.c_2.f.
                    val buttonModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.r(
                            androidx.compose.foundation.layout.b_2.o(
                                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24f),
                                0.0f,
                                0.0f,
                                10f,
                                0.0f,
                                11,
                            ),
                            72f,
                            92f,
                        ),
                        r2.c_2.f,
                    )
                    // Shape radius 4 and AppTheme.getStyleTag() colours. The elevation slot is
                    // null and the content padding is all zeros.
                    val shape = x1.f_2.a(4f)
                    val colors = d2.f1_2.a(AppTheme.getStyleTag(), 0L, 0L, 0L, composer, 0, 14)
                    val noPadding = 0f
                    val contentPadding = r1.a1_2(noPadding, noPadding, noPadding, noPadding)
                    composer.X(2012389798)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        remembered = EventDispatcher(20, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    d2.e2_2.b(
                        onClick,
                        buttonModifier,
                        false,
                        null,
                        shape,
                        null,
                        colors,
                        contentPadding,
                        TileButtonContent.label,
                        composer,
                        905994240,
                        76,
                    )
                }
                Unit
            }
            10 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Outer row modifier: c_2.d with 1.0, then c_2.f with 60, then b_2.m with 16,
                    // 0 and a last argument of 2.
                    val rowModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                            60f,
                        ),
                        16f,
                        0.0f,
                        2,
                    )
                    // horizontalArrangement is used only by the outer row. verticalAlignment is
                    // shared with the price row below, which gets r1.j_2.g(8f) as its own
                    // arrangement.
                    val horizontalArrangement = r1.j_2.g
                    val verticalAlignment = r2.c_2.k
                    val rowMeasurePolicy = r1.e1_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = r2.a_2.c(composer, rowModifier)
                    // constructor and the setter values read from q3.j_2 are reused for all five
                    // nodes this branch emits.
                    val constructor = q3.j_2.b
                    // Outer row holding price, time and distance
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, rowMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)
                    // columnWidth 100 goes to each of the three sections through c_2.q; the time
                    // and distance sections get c_2.b with 1.0 applied first.
                    val columnWidth = 100f
                    val priceModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, columnWidth)
                    composer.X(-612297040)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // NavigationAction with code 18 is this branch's only callback, so only
                        // the price section responds to clicks; the time and distance boxes have
                        // no handler.
                        remembered = NavigationAction(18, navigator)
                        composer.i0(remembered)
                    }
                    val onPriceClick = remembered as Function0<Any?>
                    composer.p(false)
                    // Wraps priceModifier together with onPriceClick; 7, null and false are passed
                    // as is.
                    val clickablePriceModifier = androidx.compose.foundation.a_2.d(7, null, priceModifier, onPriceClick, false)
                    val priceRowPolicy = r1.e1_2.a(r1.j_2.g(8f), verticalAlignment, composer, 54)
                    val priceRowKeyHash = composer.P
                    val priceRowLocalMap = composer.m()
                    val priceRowMaterialized = r2.a_2.c(composer, clickablePriceModifier)
                    // Clickable price row
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, priceRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, priceRowLocalMap, setLocalMap)
                    if (composer.O || composer.L() != priceRowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(priceRowKeyHash, composer, priceRowKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, priceRowMaterialized, setModifier)
                    // The price box is nested inside the price row, with alignment r2.c_2.a and
                    // modifierCompanion as its only modifier.
                    val priceBoxPolicy = r1.n_2.d(r2.c_2.a, false)
                    val priceBoxKeyHash = composer.P
                    val priceBoxLocalMap = composer.m()
                    val priceBoxMaterialized = r2.a_2.c(composer, modifierCompanion)
                    // Box around the price text
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, priceBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, priceBoxLocalMap, setLocalMap)
                    if (composer.O || composer.L() != priceBoxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(priceBoxKeyHash, composer, priceBoxKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, priceBoxMaterialized, setModifier)
                    val priceFontSize = di.wf_2.c(24)
                    val fontWeight = f4.t_2.h
                    // Fixed literal text rather than data: all three values in this branch are
                    // constants sharing fontWeight and font size 24. The price text passes 0L
                    // where the time and distance texts pass a line height of 28.
                    d2.g8_2.b(
                        "370 \u20b8",
                        null,
                        AppTheme.getStyleLabel(),
                        priceFontSize,
                        null,
                        fontWeight,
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
                        null,
                        composer,
                        199686,
                        0,
                        131026,
                    )
                    // First of five p(true) calls. It closes the price box, so the ic_down icon
                    // below is emitted beside the box inside the clickable price row, not inside
                    // the box.
                    composer.p(true)
                    // Icon from R.drawable.ic_down with the content description Card Icon; it has
                    // no click handler of its own but sits inside the clickable price row.
                    di.wc_2.b(
                        di.wd_2.c(R.drawable.ic_down, composer),
                        "Card Icon",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124,
                    )
                    // Closes the price row, so the time box that follows is a direct child of the
                    // outer row.
                    composer.p(true)
                    val timeModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f),
                        columnWidth,
                    )
                    // The three text boxes differ in alignment: r2.c_2.a for price, r2.c_2.e for
                    // time and r2.c_2.f for distance.
                    val timeBoxPolicy = r1.n_2.d(r2.c_2.e, false)
                    val timeBoxKeyHash = composer.P
                    val timeBoxLocalMap = composer.m()
                    val timeBoxMaterialized = r2.a_2.c(composer, timeModifier)
                    // Box around the time text
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, timeBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, timeBoxLocalMap, setLocalMap)
                    if (composer.O || composer.L() != timeBoxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(timeBoxKeyHash, composer, timeBoxKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, timeBoxMaterialized, setModifier)
                    val timeFontSize = di.wf_2.c(24)
                    val timeLineHeight = di.wf_2.c(28)
                    d2.g8_2.b(
                        "01:05",
                        null,
                        AppTheme.getStyleLabel(),
                        timeFontSize,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        timeLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        6,
                        130002,
                    )
                    // Closes the time box before the distance box opens, keeping the two as
                    // siblings in the outer row.
                    composer.p(true)
                    val distanceModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f),
                        columnWidth,
                    )
                    val distanceBoxPolicy = r1.n_2.d(r2.c_2.f, false)
                    val distanceBoxKeyHash = composer.P
                    val distanceBoxLocalMap = composer.m()
                    val distanceBoxMaterialized = r2.a_2.c(composer, distanceModifier)
                    // Box around the distance text
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, distanceBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, distanceBoxLocalMap, setLocalMap)
                    if (composer.O || composer.L() != distanceBoxKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(distanceBoxKeyHash, composer, distanceBoxKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, distanceBoxMaterialized, setModifier)
                    val distanceFontSize = di.wf_2.c(24)
                    val distanceLineHeight = di.wf_2.c(28)
                    d2.g8_2.b(
                        "5 \u043a\u043c",
                        null,
                        AppTheme.getStyleLabel(),
                        distanceFontSize,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        distanceLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        6,
                        130002,
                    )
                    // Closes the distance box. The next p(true) closes the outer row, so the five
                    // p(true) calls match the five b0() calls of this branch in reverse order;
                    // keep them balanced when adding children.
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            11 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // Top bar with a real modifier: di.uc_2.g with three zeros and 15 as its last
                    // argument. AppTheme.getStyleNote() is the value passed as the size argument.
                    val topBarModifier = di.uc_2.g(modifierCompanion, 0.0f, 0.0f, 0.0f, 15)
                    val background = AppTheme.getStyleNote()
                    val title = di.yd_2.c(R.string.travel_insurance_title, composer)
                    composer.X(-1929416256)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        remembered = NavigationAction(23, navigator)
                        composer.i0(remembered)
                    }
                    val onBack = remembered as Function0<Any?>
                    composer.p(false)
                    // Defaults 8 keeps topBarModifier (bit 1 clear) and background as the size
                    // (bit 4 clear). Bit 8 still selects the overload without an icon, which the
                    // null icon would select anyway.
                    renderTopBar(topBarModifier, title, background, null, onBack, composer, 0, 8)
                }
                Unit
            }
            12 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(-1920858631)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached NavigationAction with code 24. The layout is the same as branch
                        // 4, but the content is BackButtonHolder.backIcon.
                        remembered = NavigationAction(24, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    d2.r3_2.a(onClick, null, false, BackButtonHolder.backIcon, composer, 24576, 14)
                }
                Unit
            }
            13 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val edgePadding = 16f
                    // paddedModifier takes 8, 16, 16 and 4 as its last argument. The background
                    // and rectangle shape are applied on top of it, then c_2.d with 1.0.
                    val paddedModifier = di.uc_2.g(modifierCompanion, 8f, edgePadding, edgePadding, 4)
                    val background = AppTheme.getStyleNote()
                    // The header box and the title share this rectangle shape and the
                    // AppTheme.getStyleNote() colour, so the title's background matches the box
                    // behind it.
                    val rectangleShape = y2.g0_2.a
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.b(paddedModifier, background, rectangleShape),
                        1.0f,
                    )
                    val boxMeasurePolicy = r1.n_2.d(r2.c_2.a, false)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = r2.a_2.c(composer, boxModifier)
                    val constructor = q3.j_2.b
                    // Emit the header box node
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, boxMeasurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompositeKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != compoundKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // The icon button and the title are both children of this box, each placed
                    // with the boxScope alignment centerStart. The title's start padding of 56
                    // equals the icon size 40 plus edgePadding 16.
                    val iconColor = AppTheme.getStyleLarge()
                    val iconSizeModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 40f)
                    val centerStart = r2.c_2.d
                    val iconModifier = boxScope.a(iconSizeModifier, centerStart)
                    val noElevation = 0f
                    // Flags 3510 and mask 0 here, where branches 5 and 17 call the same function
                    // with 6 and 14.
                    val iconColors = d2.e2_2.w(noElevation, noElevation, noElevation, noElevation, composer, 3510, 0)
                    composer.X(1123070333)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached ValueDispatcher with code 2, the only ValueDispatcher used in
                        // this file.
                        remembered = ValueDispatcher(2, navigator)
                        composer.i0(remembered)
                    }
                    val onBack = remembered as Function0<Any?>
                    composer.p(false)
                    d2.p3_2.a(
                        onBack,
                        iconModifier,
                        null,
                        iconColor,
                        0L,
                        iconColors,
                        BackButtonComposables.backButton,
                        composer,
                        12582912,
                        44,
                    )
                    val titleModifier = androidx.compose.foundation.a_2.b(
                        boxScope.a(
                            androidx.compose.foundation.layout.b_2.o(modifierCompanion, 56f, 0.0f, edgePadding, 0.0f, 10),
                            centerStart,
                        ),
                        AppTheme.getStyleNote(),
                        rectangleShape,
                    )
                    // Title from R.string.telrono_order_create at size 20; the font-weight slot is
                    // null and FontFamilies.bold is passed as the font family.
                    val title = di.yd_2.c(R.string.telrono_order_create, composer)
                    val fontFamily = FontFamilies.bold
                    d2.g8_2.b(
                        title,
                        titleModifier,
                        AppTheme.getStyleLabel(),
                        di.wf_2.c(20),
                        null,
                        null,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        3072,
                        3120,
                        120752,
                    )
                    // Closes the header box after the title, so both the icon button and the title
                    // stay inside it.
                    composer.p(true)
                }
                Unit
            }
            14 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val spacing = 8f
                    // Inside-out chain: b_2.k with spacing, c_2.d with 1.0, c_2.f with 48, then
                    // alignment r2.c_2.e. spacing is reused as the shape radius below.
                    val buttonModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b_2.k(modifierCompanion, spacing),
                                1.0f,
                            ),
                            48f,
                        ),
                        r2.c_2.e,
                    )
                    val colors = d2.f1_2.a(AppTheme.getStyleTitle(), 0L, 0L, 0L, composer, 0, 14)
                    val shape = x1.f_2.a(spacing)
                    val noElevation = 0f
                    // Elevation gets noElevation in its first slot and literal zeros in the rest,
                    // with flags 6 and mask 30, where branch 8 passes noElevation to all five
                    // slots.
                    val elevation = d2.f1_2.b(noElevation, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    val contentPadding = r1.a1_2(noElevation, noElevation, noElevation, noElevation)
                    composer.X(-1167438048)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached callback for the padded button, built with ActionDispatcher code
                        // 4.
                        remembered = ActionDispatcher(4, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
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
                        PaddedButtonContent.label,
                        composer,
                        905969664,
                        76,
                    )
                }
                Unit
            }
            15 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // AppFlags.enabled is read on every pass and goes to the third button slot,
                    // where every other button call in this file passes a literal false.
                    val enabled = AppFlags.enabled
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val cornerRadius = 8f
                    // cornerRadius 8 is used twice, in the modifier through di.ec_2.b and as the
                    // button shape, so one change updates both.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                        di.ec_2.b(fillWidth, x1.f_2.a(cornerRadius)),
                        50f,
                    )
                    val colors = d2.f1_2.a(AppTheme.getStyleTitle(), AppTheme.getStyleLarge(), 0L, 0L, composer, 0, 12)
                    val shape = x1.f_2.a(cornerRadius)
                    val noPadding = 0f
                    val contentPadding = r1.a1_2(noPadding, noPadding, noPadding, noPadding)
                    composer.X(153380660)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached callback for the history button, built with ActionDispatcher code
                        // 24; the content is HistoryComposables.composable.
                        remembered = ActionDispatcher(24, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    d2.e2_2.b(
                        onClick,
                        buttonModifier,
                        enabled,
                        null,
                        shape,
                        null,
                        colors,
                        contentPadding,
                        HistoryComposables.composable,
                        composer,
                        905969664,
                        88,
                    )
                }
                Unit
            }
            16 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // LoadingComponents.showBackButton receives the navigator directly, with no
                    // cached callback, and runs in this composer through compiled with changed 0.
                    compiled(composer, 0) { LoadingComponents.showBackButton(navigator) }
                }
                Unit
            }
            17 -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 16f, 0.0f, 0.0f, 0.0f, 14),
                        40f,
                    )
                    val contentColor = AppTheme.getStyleLarge()
                    val buttonColors = d2.e2_2.w(0f, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(-183530136)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Cached callback with ActionDispatcher code 28; apart from this code and
                        // StartIconContent.icon, the branch matches branch 5.
                        remembered = ActionDispatcher(28, navigator)
                        composer.i0(remembered)
                    }
                    val onClick = remembered as Function0<Any?>
                    composer.p(false)
                    d2.p3_2.a(
                        onClick,
                        buttonModifier,
                        null,
                        contentColor,
                        0L,
                        buttonColors,
                        StartIconContent.icon,
                        composer,
                        12582960,
                        44,
                    )
                }
                Unit
            }
            else -> {
                val composer = composerArgument as Composer
                if (((changedArgument as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(2096381051)
                    val navigatorChanged = composer.g(navigator)
                    var remembered = composer.L()
                    if (navigatorChanged || remembered === emptyValue) {
                        // Fallback for every index outside 0 to 17: a cached BackCallback with
                        // code 6.
                        remembered = BackCallback(6, navigator)
                        composer.i0(remembered)
                    }
                    val onBack = remembered as Function0<Any?>
                    composer.p(false)
                    // The lambda passed to RegistrationCodeScreen.BackButton is built anew on each
                    // pass, but it calls the cached onBack, so the BackCallback from the lookup
                    // above is the object that runs.
                    compiled(composer, 0) { RegistrationCodeScreen.BackButton { onBack() } }
                }
                Unit
            }
        }
    }
}

/** Runs a composable in the caller's composition, given in its compiled form (the composer, then the changed flags). */
@Suppress("UNCHECKED_CAST")
private fun compiled(composer: androidx.compose.runtime.Composer, changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) =
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)

/**
 * BonusesComposables.renderTopBar in its compiled form: bits 1, 4 and 8 of [defaults] leave the
 * modifier, the text size and the icon at their defaults.
 */
private fun renderTopBar(
    modifier: androidx.compose.ui.Modifier?,
    title: String,
    textSize: Long,
    icon: androidx.compose.ui.graphics.painter.Painter?,
    onBack: () -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = compiled(composer, changed) {
    // Bit 1 or a null modifier gives the plain Modifier companion. Defaults 13 therefore yields
    // Modifier, while defaults 8 with topBarModifier keeps topBarModifier.
    val barModifier = if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
    // 13 and 4 = 4, so the size becomes AppTheme.getColorBackground(); 8 and 4 = 0, so the passed
    // background is kept.
    val size = if (defaults and 4 != 0) AppTheme.getColorBackground() else textSize
    // Both callers in this file set bit 8 and take this branch; the icon overload runs only when
    // bit 8 is clear and the icon is not null.
    if (defaults and 8 != 0 || icon == null) {
        // onBack is wrapped in a lambda that calls it and discards its Any? result.
        BonusesComposables.renderTopBar(barModifier, title, size, onNavigationIconClick = { onBack() })
    } else {
        // The icon is passed positionally and the click handler as a trailing lambda that drops
        // onBack's result.
        BonusesComposables.renderTopBar(barModifier, title, size, icon) { onBack() }
    }
}
