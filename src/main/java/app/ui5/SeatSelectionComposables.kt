/*
 * Builds the seat selection screen's top bars and its seats input field. Scaffold and Header both
 * call d2.i0_2.d with the note background. Scaffold passes a fixed toolbar title and
 * ScreenContent; Header passes a title and navigation icon built from state and performIntent.
 * SeatsInput keeps a text-size state and a focus flag and runs a focus effect tied to onFocused.
 * It then passes flavor-dependent selection colours together with SeatsFieldContent. Each function
 * stores a lambda that calls it again with its arguments and changed or 1.
 */
@file:JvmName("SeatSelectionComposables")

package app.ui5

import fenralia.ComposeHelpers
import app.ui4.TextUnits as TextValues
import config.AppConfig
import app.address7.ScreenContent
import app.attach.DisposableEffectCallback as FocusEffect
import navigation.NavigationIconContent
import seatheader.HeaderTitleContent
import seats.ScreenModel
import seatsinput.SeatsFieldContent
import app.ui3.AppTheme
import toolbar.ToolbarTitles
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import y2.a
import y2.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

fun Scaffold(performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.Z(-1898361657)
    if ((((if (composer.i(performIntent)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        val b1 = AppTheme.styleNote()
        d2.i0_2.d(
            ToolbarTitles.title,
            null,
            n2.c_2.g(749689357, ScreenContent(17, performIntent), composer),
            null,
            b1,
            0L,
            0f,
            composer,
            1573254,
            42
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ -> Scaffold(performIntent, restartComposer, changed or 1) }
    }
}

/**
 * changed comes first in the parameter list, but the mask still puts performIntent in the first
 * slot (4/2) and state in the second (32/16).
 */
fun Header(changed: Int, composer: Composer, state: ScreenModel, performIntent: (Any?) -> Unit) {
    composer.Z(-460436136)
    if ((((if (composer.i(performIntent)) 4 else 2) or changed or (if (composer.i(state)) 32 else 16)) and 0x13) == 18 &&
        composer.B()
    ) {
        composer.R()
    } else {
        val background = AppTheme.styleNote()
        d2.i0_2.d(
            n2.c_2.g(-364093676, HeaderTitleContent(state, performIntent), composer),
            null,
            n2.c_2.g(-75274286, NavigationIconContent(11, performIntent), composer),
            null,
            background,
            0L,
            0f,
            composer,
            1573254,
            42
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ -> Header(changed or 1, restartComposer, state, performIntent) }
    }
}

/**
 * The four arguments fill slots 4/2, 32/16, 256/128 and 2048/1024. Since 1170 = 2+16+128+1024, the
 * skip path is possible only when every slot reports its lower value and bit 0 is clear.
 */
fun SeatsInput(
    seatsHint: String,
    text: String,
    onFocused: () -> Any?,
    onSeatsChanged: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.Z(146069435)
    val dirty = changed or (if (composer.g(seatsHint)) 4 else 2) or (if (composer.g(text)) 32 else 16) or
        (if (composer.i(onFocused)) 256 else 128) or (if (composer.i(onSeatsChanged)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
    } else {
        // The muted style is used while text is empty, the input style otherwise.
        val style = j1.s0_2.a(
            if (text.length == 0) AppTheme.styleMuted() else AppTheme.styleInput(),
            null,
            null,
            composer,
            0,
            14
        )
        composer.X(-1403950197)
        val rememberedValue = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        // owner is created once from TextValues.sp(16) and reused from the composer afterwards.
        val owner = (if (rememberedValue == empty) {
            ComposeHelpers.rememberNewState(TextValues.sp(16), composer)
        } else {
            rememberedValue
        }) as MutableState<Any?>
        var rememberedFocus = ComposeHelpers.restartGroupValue(-1403948405, composer, false)
        // The focus flag starts as false and is stored only when no value is remembered yet.
        if (rememberedFocus == empty) {
            rememberedFocus = androidx.compose.runtime.b_2.A(false)
            composer.i0(rememberedFocus)
        }
        val focusRequester = rememberedFocus as MutableState<Any?>
        composer.p(false)
        composer.X(-1403945823)
        // The effect is recreated whenever onFocused changes
        val onFocusedChanged = (dirty and 0x380) == 256
        var rememberedEffect = composer.L()
        if (onFocusedChanged || rememberedEffect == empty) {
            rememberedEffect = FocusEffect(onFocused, focusRequester as androidx.compose.runtime.MutableState<Boolean>, 6)
            composer.i0(rememberedEffect)
        }
        val focusEffect = rememberedEffect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
        composer.p(false)
        // focusEffect is passed with null as the first argument.
        androidx.compose.runtime.b_2.e(null, focusEffect, composer)
        // Only the flavor matched by the second comparison gets the label colour; every other
        // flavor gets the input colour. The second colour is the input colour passed through
        // ColorOps.b with 0.25f.
        val flavor = AppConfig.flavor
        val selectionColors = c2.h1_2(
            if (flavor == "Region") AppTheme.styleInput()
            else if (flavor == "FirstTaxi") AppTheme.styleLabel() else AppTheme.styleInput(),
            y2.ColorOps.b(AppTheme.styleInput(), 0.25f)
        )
        androidx.compose.runtime.b_2.a(
            c2.i1_2.a.a(selectionColors),
            n2.c_2.g(
                -1502209285,
                SeatsFieldContent(text, onFocused, onSeatsChanged, style, owner, focusRequester, seatsHint, 1),
                composer
            ),
            composer,
            56
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ ->
            SeatsInput(seatsHint, text, onFocused, onSeatsChanged, restartComposer, changed or 1)
        }
    }
}
