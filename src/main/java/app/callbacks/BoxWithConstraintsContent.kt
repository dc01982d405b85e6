/*
 * Draws a row inside a BoxScope: a leading button, a text field in the middle while errorState
 * holds a non-null String, and a trailing icon button. There are two variants, chosen by kind.
 * Derived values are kept in the composer's slots: the field width, the combined prefix and suffix
 * string, that string's measured width, the visual transformation, and the done and change
 * callbacks. Each is rebuilt only when its input is reported changed or the slot still holds the
 * empty marker. The variants differ in button contents, the kinds of helper callbacks they build,
 * the decorator variant, and a placeholder that only the second variant shows when no field is
 * drawn.
 */
package app.callbacks

import android.content.Context
import android.graphics.Paint

import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext

import app.buttons.ButtonContents
import app.defaults.StringFormat
import app.handlers.DispatchingCallback
import app.placeholder.PlaceholderContent
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.BonusHistoryUtils
import app.ui4.ComposeUtils2
import app.ui4.ConfiguratorLoader
import app.ui4.ImageUtils
import app.placeholder.PlaceholderIcon

import b4.o0

import app.pipeline2.e2_2
import app.pipeline2.f1_2

import kz.taksiregion.client.R

import r3.n1_2
import r1.a
import n4.a
import n4.b

import y1.x0_2
import y1.y0_2
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * errorState is read on each composition to decide whether the field is drawn. kind is fixed per
 * instance: 0 picks the first variant and any other value the second.
 */
class BoxWithConstraintsContent(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val prefix: String,
    val suffixState: MutableState<*>,
    val focusRequester: FocusRequester,
    val focusManager: FocusManager,
    val onValueChange: (Any?) -> Unit,
    val onIconClick: () -> Unit,
    val iconModifier: Modifier,
    val iconEnabled: Boolean,
    val errorState: MutableState<*>,
    val kind: Int,
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * p1's a() result feeds the width calculation, and p3 carries the caller's change flags, which
     * the skip check combines with p2.g(p1).
     */
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // Skips recomposition when the scope is unchanged and the composer allows skipping
                val changedFlags = if ((p3 and 6) == 0) p3 or (if (p2.g(p1)) 4 else 2) else p3
                if ((changedFlags and 0x13) == 18 && p2.B()) {
                    p2.R()
                } else {
                    val constraints = p1.a()
                    p2.X(849826523)
                    // The width is recalculated only when p2.d reports a change in the constraints
                    // value or the slot holds the empty marker; otherwise the stored value is
                    // reused.
                    val widthChanged = p2.d(constraints)
                    var valueState = p2.L()
                    val empty = androidx.compose.runtime.k_2.a
                    if (widthChanged || valueState === empty) {
                        // Width left for the text field between the two buttons and their paddings
                        valueState =
                            StringFormat.toDp(p1.a() - 16f - 66f - 16f - 16f - 66f - 16f, p2)
                    }
                    // Worked example: a p1.a() of 400f gives 400 - 196 = 204 before
                    // StringFormat.toDp. The two 66f terms match the 66f given to each button
                    // below.
                    val bodyLarge = (valueState as Dp).a
                    p2.p(false)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    // Leading button: the caller's modifier is aligned with r2.c_2.d, passed
                    // through b_2.k with 8f, then given 66f and 56f by c_2.o.
                    val value =
                        androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.b_2.k(boxScope.a(modifier, r2.c_2.d), 8f),
                            66f,
                            56f,
                        )
                    val elevation = f1_2.b(0f, 0f, 0f, 0f, 0f, p2, 6, 30)
                    val shape = x1.f_2.a(50f)
                    // The border is 1f and uses the primary color only when enabled, otherwise the
                    // outline color. The same flag is passed on as the button's enabled argument.
                    val border = ImageUtils.border(if (enabled) AppTheme.primaryColor() else AppTheme.outlineColor, 1f)
                    val colors = f1_2.a(AppTheme.surfaceColor(), 0L, AppTheme.surfaceColor(), AppTheme.disabledColor(), p2, 0, 2)
                    e2_2.b(onClick, value, enabled, elevation, shape, border, colors, null, ComposableSlots.firstSlot, p2, 805306368, 264)
                    p2.X(849867932)
                    // errorState is only tested for null; its text is not used here. When it is
                    // null in kind 0, nothing is drawn between the two buttons.
                    if ((errorState.value as String?) != null) {
                        // Text size used for measuring: the 28 sp size converted by TextUnitOps.c
                        // and multiplied by density. For example, a converted value of 28 at
                        // density 2.5 gives 70.
                        val density = (p2.k(n1_2.h) as Density).b()
                        val textSize = n4.TextUnitOps.c(ConfiguratorLoader.sp(28)) * density
                        val context = p2.k(LocalContext) as Context
                        p2.X(849871672)
                        val result = p2.g(prefix) or p2.g(suffixState.value)
                        var toLeft2 = p2.L()
                        // The string is rebuilt only when p2.g reports a change to the prefix or
                        // the suffix, or the stored value is the empty marker.
                        if (result || toLeft2 === empty) {
                            // Example: if format returns "1500" and the suffix is "pts", the
                            // stored text is "1500 pts". With a null suffix, the trailing space is
                            // trimmed away, leaving "1500".
                            val formatted = BonusHistoryUtils.format(prefix)
                            val suffix = suffixState.value as String?
                            toLeft2 = (formatted + " " + (suffix ?: "")).trim()
                            p2.i0(toLeft2)
                        }
                        val str = toLeft2 as String
                        p2.p(false)
                        p2.X(849877242)
                        val result2 = p2.g(str)
                        var separator = p2.L()
                        if (result2 || separator === empty) {
                            // A new Paint measures the string with the sf_pro_display_medium
                            // typeface at textSize. The measurement is repeated only when p2.g
                            // reports that str changed.
                            val paint = Paint()
                            paint.setTextSize(textSize)
                            paint.setTypeface(j5.l_2.b(context, R.font.sf_pro_display_medium))
                            separator = paint.measureText(str)
                            p2.i0(separator)
                        }
                        // The measured width, as a float, reaches the field only through
                        // TextFieldDecorator, together with density and the field width.
                        val toInt = (separator as Number).toFloat()
                        p2.p(false)
                        p2.X(849887902)
                        val result3 = p2.g(suffixState)
                        var toIndex = p2.L()
                        if (result3 || toIndex === empty) {
                            // This slot is keyed on the suffixState object itself, not its value.
                            // MappedCallback is given the state object rather than a copy of the
                            // suffix.
                            toIndex = MappedCallback(0, suffixState)
                            p2.i0(toIndex)
                        }
                        val functionReference = toIndex as VisualTransformation
                        p2.p(false)
                        // The field's text is the formatted prefix alone; the suffix only enters
                        // the measured string and the transformation.
                        val value2 = BonusHistoryUtils.format(prefix)
                        // Field modifier: aligned with r2.c_2.e, given the bodyLarge width through
                        // c_2.q, then attached to focusRequester.
                        val value3 = androidx.compose.ui.focus.a_2.a(
                            androidx.compose.foundation.layout.c_2.q(boxScope.a(r2.n_2.a, r2.c_2.e), bodyLarge),
                            focusRequester,
                        )
                        val textColor = AppTheme.textColor()
                        val fontFamily = FontFamilies.primary
                        val fontSize = ConfiguratorLoader.sp(28)
                        // 28 sp text in the primary font family with the theme text color; the
                        // remaining arguments are constants.
                        val textStyle = o0(textColor, fontSize, null, null, fontFamily, 0L, null, 0, 0L, 0, 16777180)
                        val keyboardOptions = y0_2(0, 8, 7, 115)
                        p2.X(849953409)
                        // Unlike the other cached slots, this one is keyed through p2.i rather
                        // than p2.g.
                        val managerChanged = p2.i(focusManager)
                        var doneAction = p2.L()
                        if (managerChanged || doneAction === empty) {
                            // ActionHandler kind 0, built around focusManager, becomes the
                            // keyboard done action; the second variant uses kind 7 instead.
                            doneAction = ActionHandler(focusManager, 0)
                            p2.i0(doneAction)
                        }
                        val onDone = doneAction as (Any?) -> Unit
                        p2.p(false)
                        val keyboardActions = x0_2(onDone, null, 62)
                        p2.X(849923956)
                        val callbackChanged = p2.g(onValueChange)
                        var valueCallback = p2.L()
                        if (callbackChanged || valueCallback === empty) {
                            // ValueCallback kind 0 wraps onValueChange, so edits reach the caller
                            // only through it. It is rebuilt only when onValueChange is reported
                            // changed.
                            valueCallback = ValueCallback(0, onValueChange)
                            p2.i0(valueCallback)
                        }
                        val onTextChange = valueCallback as (Any?) -> Unit
                        p2.p(false)
                        // Width, density and measured text width reach the field only through the
                        // decorator lambda built with variant 0.
                        ComposeUtils2.textField(value2, onTextChange, value3, null, false, false, textStyle, keyboardOptions, keyboardActions, false, 1, functionReference, null, null, null,
                                null, n2.c_2.g(1614627930, TextFieldDecorator(toInt, density, bodyLarge, 0), p2), p2, 12582912,
                                1572870, 62008)
                    }
                    // Closes the group opened before the errorState test, so it runs whether or
                    // not the field was drawn, keeping the group start and end paired.
                    p2.p(false)
                    val value4 = r2.c_2.f
                    // Trailing button mirrors the leading one, using iconModifier aligned by
                    // r2.c_2.f, the accent color when iconEnabled, and onIconClick.
                    val value5 = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.b_2.k(boxScope.a(iconModifier, value4), 8f),
                        66f,
                        56f,
                    )
                    val elevation2 = f1_2.b(0f, 0f, 0f, 0f, 0f, p2, 6, 30)
                    val shape2 = x1.f_2.a(50f)
                    val border2 = ImageUtils.border(if (iconEnabled) AppTheme.accentColor() else AppTheme.outlineColor, 1f)
                    val colors2 = f1_2.a(AppTheme.surfaceColor(), 0L, AppTheme.surfaceColor(), AppTheme.disabledColor(), p2, 0, 2)
                    e2_2.b(onIconClick, value5, iconEnabled, elevation2, shape2, border2, colors2, null, ComposableSlots.secondSlot, p2, 805306368, 264)
                }
            }
            else -> {
                // Skips recomposition when the scope is unchanged and the composer allows skipping
                val changedFlags = if ((p3 and 6) == 0) p3 or (if (p2.g(p1)) 4 else 2) else p3
                if ((changedFlags and 0x13) == 18 && p2.B()) {
                    p2.R()
                } else {
                    val constraints2 = p1.a()
                    p2.X(-811170127)
                    val widthChanged2 = p2.d(constraints2)
                    var valueState2 = p2.L()
                    val empty = androidx.compose.runtime.k_2.a
                    if (widthChanged2 || valueState2 === empty) {
                        // Width left for the text field between the two buttons and their paddings
                        valueState2 =
                            StringFormat.toDp(p1.a() - 16f - 66f - 16f - 16f - 66f - 16f, p2)
                    }
                    val bodyLarge2 = (valueState2 as Dp).a
                    p2.p(false)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val value6 =
                        androidx.compose.foundation.layout.c_2.o(
                            androidx.compose.foundation.layout.b_2.k(boxScope.a(modifier, r2.c_2.d), 8f),
                            66f,
                            56f,
                        )
                    val elevation3 = f1_2.b(0f, 0f, 0f, 0f, 0f, p2, 6, 30)
                    val shape3 = x1.f_2.a(50f)
                    val border3 = ImageUtils.border(if (enabled) AppTheme.primaryColor() else AppTheme.outlineColor, 1f)
                    val colors3 = f1_2.a(AppTheme.surfaceColor(), 0L, AppTheme.surfaceColor(), AppTheme.disabledColor(), p2, 0, 2)
                    // Same leading button as in kind 0, except that ButtonContents.leading
                    // supplies its content.
                    e2_2.b(onClick, value6, enabled, elevation3, shape3, border3, colors3, null, ButtonContents.leading, p2, 805306368, 264)
                    // Here each side of the errorState test opens its own group and closes it
                    // before the trailing button, whereas kind 0 wraps the test in one group.
                    if ((errorState.value as String?) != null) {
                        p2.X(624843311)
                        val density2 = (p2.k(n1_2.h) as Density).b()
                        val textSize2 = n4.TextUnitOps.c(ConfiguratorLoader.sp(28)) * density2
                        val context2 = p2.k(LocalContext) as Context
                        p2.X(-811124978)
                        val result4 = p2.g(prefix) or p2.g(suffixState.value)
                        var toLeft4 = p2.L()
                        if (result4 || toLeft4 === empty) {
                            val formatted2 = BonusHistoryUtils.format(prefix)
                            val suffix2 = suffixState.value as String?
                            toLeft4 = (formatted2 + " " + (suffix2 ?: "")).trim()
                            p2.i0(toLeft4)
                        }
                        val str2 = toLeft4 as String
                        p2.p(false)
                        p2.X(-811119408)
                        val result5 = p2.g(str2)
                        var separator2 = p2.L()
                        if (result5 || separator2 === empty) {
                            val paint2 = Paint()
                            paint2.setTextSize(textSize2)
                            paint2.setTypeface(j5.l_2.b(context2, R.font.sf_pro_display_medium))
                            separator2 = paint2.measureText(str2)
                            p2.i0(separator2)
                        }
                        val toInt2 = (separator2 as Number).toFloat()
                        p2.p(false)
                        p2.X(-811108748)
                        val result6 = p2.g(suffixState)
                        var toIndex2 = p2.L()
                        if (result6 || toIndex2 === empty) {
                            toIndex2 = MappedCallback(1, suffixState)
                            p2.i0(toIndex2)
                        }
                        val functionReference2 = toIndex2 as VisualTransformation
                        p2.p(false)
                        val value7 = BonusHistoryUtils.format(prefix)
                        val value8 = androidx.compose.ui.focus.a_2.a(
                            androidx.compose.foundation.layout.c_2.q(boxScope.a(r2.n_2.a, r2.c_2.e), bodyLarge2),
                            focusRequester,
                        )
                        val textColor2 = AppTheme.textColor()
                        val fontFamily2 = FontFamilies.primary
                        val fontSize2 = ConfiguratorLoader.sp(28)
                        val textStyle2 = o0(textColor2, fontSize2, null, null, fontFamily2, 0L, null, 0, 0L, 0, 16777180)
                        val keyboardOptions2 = y0_2(0, 8, 7, 115)
                        p2.X(-811043241)
                        val managerChanged2 = p2.i(focusManager)
                        var doneAction2 = p2.L()
                        if (managerChanged2 || doneAction2 === empty) {
                            // ActionHandler kind 7 is the done action in this variant.
                            doneAction2 = ActionHandler(focusManager, 7)
                            p2.i0(doneAction2)
                        }
                        val onDone2 = doneAction2 as (Any?) -> Unit
                        p2.p(false)
                        val keyboardActions2 = x0_2(onDone2, null, 62)
                        p2.X(-811072694)
                        val callbackChanged2 = p2.g(onValueChange)
                        var valueCallback2 = p2.L()
                        if (callbackChanged2 || valueCallback2 === empty) {
                            // DispatchingCallback kind 21 takes the place of kind 0's
                            // ValueCallback for text edits.
                            valueCallback2 = DispatchingCallback(21, onValueChange)
                            p2.i0(valueCallback2)
                        }
                        val onTextChange2 = valueCallback2 as (Any?) -> Unit
                        p2.p(false)
                        // The decorator here is built as variant 1 under its own group key.
                        ComposeUtils2.textField(value7, onTextChange2, value8, null, false, false, textStyle2, keyboardOptions2, keyboardActions2, false, 1, functionReference2, null, null, null,
                                null, n2.c_2.g(-1832008236, TextFieldDecorator(toInt2, density2, bodyLarge2, 1), p2), p2, 12582912,
                                1572870, 62008)
                        p2.p(false)
                    } else {
                        p2.X(628440024)
                        // With no field, a placeholder takes the middle space; it gets the scope
                        // and the same bodyLarge2 width the field would have used.
                        PlaceholderIcon.show(0L, 0L, n2.c_2.g(745612641, PlaceholderContent(p1, bodyLarge2, 1), p2), p2, 384)
                        p2.p(false)
                    }
                    val value9 = r2.c_2.f
                    val value10 = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.b_2.k(boxScope.a(iconModifier, value9), 8f),
                        66f,
                        56f,
                    )
                    val elevation4 = f1_2.b(0f, 0f, 0f, 0f, 0f, p2, 6, 30)
                    val shape4 = x1.f_2.a(50f)
                    val border4 = ImageUtils.border(if (iconEnabled) AppTheme.accentColor() else AppTheme.outlineColor, 1f)
                    val colors4 = f1_2.a(AppTheme.surfaceColor(), 0L, AppTheme.surfaceColor(), AppTheme.disabledColor(), p2, 0, 2)
                    // Trailing button, with ButtonContents.trailing as its content.
                    e2_2.b(onIconClick, value10, iconEnabled, elevation4, shape4, border4, colors4, null, ButtonContents.trailing, p2, 805306368, 264)
                }
            }
        }
    }
}
