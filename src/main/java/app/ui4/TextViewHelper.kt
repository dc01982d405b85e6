/*
 * Two composables plus a set of TextView helpers. ShowInvalidReplyPhone shows a PainterDialog
 * built from string and image resources, with two callbacks wrapping performIntent.
 * OrdersListBottomSheet hosts orders content in BottomSheet. Both use dirty-bit skipping and end
 * by handing the composer scope an object built from their arguments. The remaining functions set
 * text metrics, baseline padding, line spacing, text appearance and selection action-mode
 * callbacks. Each uses a single platform or androidx call on newer API levels and otherwise
 * computes the result from the paint's font metrics or view attributes.
 */
@file:JvmName("TextViewHelper")

package app.ui4

import app.bottomsheet.BottomSheet
import android.graphics.Paint
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import config.AppConfig
import app.ui5.PainterDialog
import kz.taksiregion.client.R
import app.orders3.OrdersState
import navigation.ExitHandler
import kotlin.math.abs
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.d
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1

fun ShowInvalidReplyPhone(
    performIntent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.Z(-387641109)
    val dirty = (if (composer.i(performIntent)) 4 else 2) or changed
    // With one argument only the low bits count. Dirty 2 (check false, no caller bits) skips when
    // composer.B() holds, while dirty 4 composes.
    if ((dirty and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        val config = AppConfig.flavor
        val title = yd_2.c(R.string.order_to_another_invalid_reply_phone_title, composer)
        val subtitle = yd_2.c(R.string.order_to_another_invalid_reply_phone_subtitle, composer)
        // Only one flavor string selects failure_first_taxi_partner, and every other flavor gets
        // the plain failure drawable.
        val image = wd_2.c(
            if (config != "Region" && config == "FirstTaxi") R.drawable.failure_first_taxi_partner
            else R.drawable.failure,
            composer
        )
        val button = yd_2.c(R.string.understand, composer)
        composer.X(-914884247)
        val intentChanged = (dirty and 0xe) == 4
        var onButtonClick = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        // Both dialog callbacks are im.c_2 over performIntent, told apart only by 16 and 17. Both
        // are rebuilt together when performIntent's check sets bit 4.
        if (intentChanged || onButtonClick === empty) {
            onButtonClick = im.c_2(16, performIntent)
            composer.i0(onButtonClick)
        }
        val buttonAction = onButtonClick as Function0<Any?>
        composer.p(false)
        composer.X(-914882423)
        var onDismiss = composer.L()
        if (intentChanged || onDismiss === empty) {
            onDismiss = im.c_2(17, performIntent)
            composer.i0(onDismiss)
        }
        val dismissAction = onDismiss as Function0<Any?>
        composer.p(false)
        PainterDialog(
            title, subtitle, image, button, buttonAction, dismissAction, false, false, 0.0f, 0.0f,
            composer, 0, 960
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The scope gets an a40.b_2 built from performIntent and the original changed, not dirty.
        scope.d = a40.b_2(performIntent, changed, 12)
    }
}

fun OrdersListBottomSheet(
    state: OrdersState,
    performIntent: Function1<Any?, Any?>,
    exitHandler: ExitHandler,
    exit: Function0<Any?>,
    composer: Composer,
    changed: Int,
) {
    composer.Z(-937517766)
    val dirty = changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16) or
        (if (composer.i(exitHandler)) 256 else 128) or (if (composer.i(exit)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
    } else {
        // Unlike OptionsSheet, exit goes to BottomSheet unwrapped. The flags move exit's bits
        // right by 6 into 0x70 (2048 becomes 32) and exitHandler's bits left by 3 into 0x1c00,
        // then or in 6.
        BottomSheet(
            "OrdersListBottomSheetContainer", exit, exitHandler, 0L, 0L, 0.0f, false, false, false, null, null,
            n2.c_2.g(1997838670, oy.x2_2(10, state, performIntent), composer), composer,
            ((dirty shr 6) and 0x70) or 6 or ((dirty shl 3) and 0x1c00), 384, 4084
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = a0.b_2(state, performIntent, exitHandler, exit, changed, 12)
    }
}

fun getTextMetricsParams(view: AppCompatTextView): r5.d_2 {
    val sdkInt = Build.VERSION.SDK_INT
    // From API 28 a single k_2.l call supplies the parameters. Below that they are assembled by
    // hand from the view.
    if (sdkInt >= 28) {
        return r5.d_2(androidx.core.widget.k_2.l(view))
    }
    // Copying the paint keeps the returned parameters from sharing the view's own TextPaint
    // object.
    val paint = TextPaint(view.paint)
    var isRtlLayout = false
    var breakStrategy: Int
    var hyphenationFrequency: Int
    // Below API 23 both values stay 0. From API 23 they are replaced by values read from the view
    // through x_2.
    if (sdkInt >= 23) {
        breakStrategy = 1
        hyphenationFrequency = 1
    } else {
        breakStrategy = 0
        hyphenationFrequency = 0
    }
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    if (sdkInt >= 23) {
        breakStrategy = androidx.appcompat.widget.x_2.d(view)
        hyphenationFrequency = androidx.appcompat.widget.x_2.i(view)
    }
    // Password fields are forced to LTR whatever the layout or text direction.
    if (view.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdkInt >= 28 && (view.inputType and 0xf) == 3) {
        // Phone input: direction follows the first digit of the text locale
        val directionality = Character.getDirectionality(
            androidx.core.widget.k_2.c(androidx.core.widget.j_2.c(view.textLocale))[0].codePointAt(0)
        ).toInt()
        heuristic = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR
        else TextDirectionHeuristics.RTL
    } else {
        // 1 is View.LAYOUT_DIRECTION_RTL. It matters only when textDirection is none of 2 to 7,
        // where it turns the FIRSTSTRONG_LTR default into FIRSTSTRONG_RTL.
        if (view.layoutDirection == 1) {
            isRtlLayout = true
        }
        when (view.textDirection) {
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            // 6 is TEXT_DIRECTION_FIRST_STRONG_LTR, which is already the default, so the heuristic
            // stays as set above.
            6 -> {}
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtlLayout) {
                heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            }
        }
    }
    return r5.d_2(paint, heuristic, breakStrategy, hyphenationFrequency)
}

fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
    ju.i.d(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        androidx.core.widget.k_2.q(view, firstBaselineToTopHeight)
        return
    }
    // Below API 28 the height is met through top padding. Top (or ascent without font padding) is
    // negative, so top -20 and a request of 30 give padding 10. A request of 20 or less leaves the
    // padding unchanged.
    val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
    val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
    if (firstBaselineToTopHeight > abs(top)) {
        view.setPadding(view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom)
    }
}

fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
    ju.i.d(lastBaselineToBottomHeight)
    val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
    // Bottom (or descent) is positive, so bottom 6 and a request of 10 give bottom padding 4. A
    // request of 6 or less changes nothing, and there is no API split here.
    val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
    if (lastBaselineToBottomHeight > abs(bottom)) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom)
    }
}

fun setLineHeight(view: TextView, lineHeight: Int) {
    ju.i.d(lineHeight)
    // getFontMetricsInt(null) returns the font's recommended line spacing, and the difference is
    // added as extra spacing with multiplier 1. For example, 19 and a request of 24 add 5, while a
    // request of 16 adds -3. Equal values leave the spacing untouched.
    val fontHeight = view.paint.getFontMetricsInt(null)
    if (lineHeight != fontHeight) {
        view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

@Suppress("DEPRECATION")
fun setTextAppearance(view: TextView, resId: Int) {
    // The one-argument setTextAppearance exists from API 23, and older levels need the context
    // form.
    if (Build.VERSION.SDK_INT >= 23) {
        view.setTextAppearance(resId)
        return
    }
    view.setTextAppearance(view.context, resId)
}

fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    // Only m_2 wrappers on API 26 and up are unwrapped to their field a. Everything else,
    // including null, comes back as is.
    return if (callback is androidx.core.widget.m_2 && Build.VERSION.SDK_INT >= 26) callback.a else callback
}

fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, view: TextView?): ActionMode.Callback? {
    val sdkInt = Build.VERSION.SDK_INT
    // Wrapping happens only on API 26 and 27, never for null and never around an existing m_2, so
    // other levels get the callback unchanged.
    if (sdkInt >= 26 && sdkInt <= 27 && callback !is androidx.core.widget.m_2 && callback != null) {
        return androidx.core.widget.m_2(callback, view)
    }
    return callback
}
