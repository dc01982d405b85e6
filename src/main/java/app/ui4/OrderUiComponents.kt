/*
 * Supplies order-form building blocks: a labelled card with a horizontal row of order-type
 * buttons, plus two standalone helpers. In the row, each option is one selectableOption, and the
 * option equal to the selected one is drawn as a disabled button. Clicks on the other options send
 * OnOrderTypeChanged through performIntent and change nothing locally, so the new selection
 * appears only once the caller passes a new selected value. The helpers compute a scroll offset as
 * a Long and fill the unset fields of a TextStyle with defaults; the composables here call neither
 * of them.
 */
@file:JvmName("OrderUiComponents")

package app.ui4

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import telrono.TelronoOrderType
import kotlin.math.roundToLong
import kz.taksiregion.client.R
import app.ui3.FontFamilies
import theme.colorHighlight
import theme.colorInactive
import theme.colorPrimary
import theme.colorSurface
import theme.colorTitle
import androidx.compose.runtime.i
import androidx.compose.runtime.m
import y2.a
import androidx.compose.runtime.d

/**
 * Selection is expressed by disabling the button: the selected option gets the disabled background
 * colorPrimary and ignores clicks, while the others use colorSurface. All five elevation values
 * are zero, so no state casts a shadow.
 */
@Composable
fun selectableOption(
    isSelected: Boolean, text: String, onClick: () -> Unit
) {
    // The text color animates between colorHighlight and colorInactive whenever isSelected
    // changes, while the font switches immediately.
    val textColor by animateColorAsState(if (isSelected) colorHighlight else colorInactive)
    val fontFamily = if (isSelected) FontFamilies.medium else FontFamilies.regular
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .height(26.dp),
        enabled = !isSelected,
        elevation = ButtonDefaults.elevation(
            0.dp, 0.dp, 0.dp, 0.dp, 0.dp
        ),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorSurface,
            disabledBackgroundColor = colorPrimary
        ),
        contentPadding = PaddingValues(8.dp, 0.dp, 8.dp, 0.dp),
    ) {
        Text(
            text = text,
            color = textColor,
            fontFamily = fontFamily
        )
    }
}

@Composable
fun orderTypeSection(
    orderTypes: List<TelronoOrderType>,
    selected: TelronoOrderType,
    performIntent: (UserAction) -> Unit
) {
    // The box is 70dp tall: the card starts 28dp from the top and is 42dp high, so 28 + 42 = 70
    // and the card ends exactly at the bottom of the box.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(70.dp)
    ) {
        Text(
            text = stringResource(R.string.telrono_order_type),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .align(Alignment.TopStart),
            color = colorTitle,
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
        )
        Card(
            modifier = Modifier
                .padding(start = 16.dp, top = 28.dp, end = 16.dp)
                .height(42.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            LazyRow {
                // Selection is decided by equality with selected. If selected is not in
                // orderTypes, no option is highlighted; if several entries are equal to it, all of
                // them are.
                items(orderTypes) { option ->
                    selectableOption(
                        isSelected = option == selected,
                        text = option.title,
                        onClick = { performIntent(OrderUserAction.OnOrderTypeChanged(option)) },
                    )
                }
            }
        }
    }
}

// Whole steps times the step size plus the rounded fractional step.
fun totalScrollOffset(state: u1.e0_2): Long {
    // For example, if i() returns 3, m() returns 100 and d.b() returns 0.4, the result is 3 * 100
    // + round(40.0) = 340.
    return state.i().toLong() * state.m() + (state.d.b() * state.m()).roundToLong()
}

// Replaces every unset attribute of the style with its default value and resolves
// the text direction against the given layout direction.
fun withResolvedDefaults(style: TextStyle, layoutDirection: LayoutDirection): TextStyle {
    val spanStyle = style.a
    val foreground = spanStyle.a.d(b4.f0_2.e)
    // A value with none of the bits of 0xff00000000L set counts as unset and takes the default.
    // Letter spacing and line height use the same test.
    val fontSize = if ((spanStyle.b and 0xff00000000L) == 0L) b4.g0_2.a else spanStyle.b
    val fontWeight = spanStyle.c ?: f4.t_2.f
    // When these are null they are built from fixed raw values rather than left null, so the
    // resolved style always carries a font style and a font synthesis.
    val fontStyle = f4.p_2(spanStyle.d?.a ?: 0)
    val fontSynthesis = f4.q_2(spanStyle.e?.a ?: 65535)
    val fontFamily = spanStyle.f ?: f4.i.a
    val fontFeatureSettings = spanStyle.g ?: ""
    val letterSpacing = if ((spanStyle.h and 0xff00000000L) == 0L) b4.g0_2.b else spanStyle.h
    val baselineShift = m4.a_2(spanStyle.i?.a ?: 0.0f)
    val geometricTransform = spanStyle.j ?: m4.q_2.c
    val localeList = spanStyle.k ?: i4.e_2.a.b()
    // Here unset is detected by equality with 16L rather than by the bit mask used for sizes.
    val background = if (spanStyle.l == 16L) b4.g0_2.c else spanStyle.l
    val textDecoration = spanStyle.m ?: m4.l_2.b
    val shadow = spanStyle.n ?: y2.j0_2.d
    val drawStyle = spanStyle.p ?: a3.h_2.a
    // Arguments are positional and must keep this order; spanStyle.o is passed through without any
    // default applied.
    val resolvedSpanStyle = b4.e0_2(
        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
        spanStyle.o, drawStyle
    )

    val paragraphStyle = style.b
    var textAlign = paragraphStyle.a
    // Int.MIN_VALUE marks an unset alignment and is replaced by 5.
    if (textAlign == Int.MIN_VALUE) {
        textAlign = 5
    }
    var textDirection = paragraphStyle.b
    // A direction of 3 becomes 4 for Ltr or 5 for Rtl; an unset direction (Int.MIN_VALUE) becomes
    // 1 for Ltr or 2 for Rtl; any other value is kept. For example, 3 with Rtl gives 5.
    if (textDirection == 3) {
        textDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> 4
            LayoutDirection.Rtl -> 5
        }
    } else if (textDirection == Int.MIN_VALUE) {
        textDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> 1
            LayoutDirection.Rtl -> 2
        }
    }
    val lineHeight = if ((paragraphStyle.c and 0xff00000000L) == 0L) b4.w_2.a else paragraphStyle.c
    val textIndent = paragraphStyle.d ?: m4.r_2.c
    // A line break of 0 and hyphens of Int.MIN_VALUE count as unset and are replaced.
    val lineBreak = if (paragraphStyle.g == 0) m4.e_2.b else paragraphStyle.g
    val hyphens = if (paragraphStyle.h == Int.MIN_VALUE) 1 else paragraphStyle.h
    val textMotion = paragraphStyle.i ?: m4.t_2.c
    // paragraphStyle.e and paragraphStyle.f are copied unchanged, and style.c is likewise carried
    // into the returned style as it is.
    val resolvedParagraphStyle = b4.v_2(
        textAlign, textDirection, lineHeight, textIndent, paragraphStyle.e, paragraphStyle.f,
        lineBreak, hyphens, textMotion
    )
    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.c)
}
