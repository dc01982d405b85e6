/*
 * Builds the price-offer section of an order screen, and holds helpers for theme motion easing and
 * typeface synthesis. OrderPriceOffer derives a price string from AllowanceState and keeps it in a
 * remembered label state that a LaunchedEffect hands to updatePriceLabel. It then lays out the
 * titles, the SheetContent card, the total row and the action area. resolveMotionEasing turns a
 * theme attribute into an interpolator, using isFunctionCall to detect the cubic-bezier and path
 * forms and parseControlPoint to check each bezier coordinate. createTypeface stands apart from
 * the rest and returns its input untouched unless synthesis is both requested and needed.
 */
package app.ui5

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.PathParser
import app.allowance.AllowanceState
import app.telrono.ui.SheetContent
import app.order.actions.OrderPriceOfferActions
import app.address7.ScreenContent
import app.ui.order.updatePriceLabel
import app.ui3.AppStyles
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.SectionDivider
import app.ui4.contentPadding
import app.ui4.drawColoredShadow
import com.google.android.material.resources.MaterialAttributes
import kz.taksiregion.client.R
import androidx.compose.runtime.a
import androidx.compose.ui.text.font.Font

@Composable
fun OrderPriceOffer(
    state: AllowanceState,
    performIntent: (Any) -> Unit
) {
    val context = LocalContext.current
    // firstModifier and secondModifier are both passed to SheetContent; a flat flag yields a plain
    // Modifier, and otherwise the same faint coloured shadow is drawn.
    val firstModifier = if (state.isFirstFlat) Modifier
    else Modifier.drawColoredShadow(AppTheme.styleStrong.copy(alpha = 0.01f), 0.05f, 0.0f, 15, 0.0f)
    val secondModifier = if (state.isSecondFlat) Modifier
    else Modifier.drawColoredShadow(AppTheme.styleStrong.copy(alpha = 0.01f), 0.05f, 0.0f, 15, 0.0f)
    val preEditedOrderCost = state.preEditedOrderCost
    val orderProcessingCost = state.orderProcessingCost
    // Recomputed when preEditedOrderCost or orderProcessingCost changes. With no edited cost the
    // formatted processing cost is shown, or "0 ₸" when there is none either.
    val priceText = remember(preEditedOrderCost, orderProcessingCost) {
        if (preEditedOrderCost == null) {
            orderProcessingCost?.moneyFormat ?: "0 \u20b8"
        } else {
            "$preEditedOrderCost ${orderProcessingCost?.currencySymbol}"
        }
    }
    // Seeded only from the first priceText, because remember has no keys here; later compositions
    // do not reset it, so the shown text changes only through the state handed to updatePriceLabel
    // below.
    val priceLabel = remember { mutableStateOf(priceText) }
    // Keyed on orderProcessingCost and priceText: when either changes, the running effect is
    // cancelled and updatePriceLabel is called again with the new text.
    LaunchedEffect(orderProcessingCost, priceText) {
        updatePriceLabel(state, priceText, context, priceLabel)
    }
    Column(
        modifier = Modifier.contentPadding().background(AppTheme.styleNote)
    ) {
        SectionDivider(AppTheme.styleBadge)
        Text(
            text = stringResource(R.string.order_price_offer_title),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(color = AppTheme.styleLabel, fontSize = 16.sp, fontFamily = FontFamilies.bold)
        )
        Text(
            text = stringResource(R.string.order_price_offer_subtitle),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            style = TextStyle(color = AppTheme.styleSmall, fontSize = 16.sp, fontFamily = FontFamilies.regular)
        )
        BoxWithConstraints(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(AppTheme.styleLarge, RoundedCornerShape(8.dp))
        ) {
            SheetContent(performIntent, firstModifier, state, secondModifier)
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .background(AppTheme.styleLarge, RoundedCornerShape(8.dp))
                .fillMaxWidth()
        ) {
            Row(modifier = Modifier.padding(16.dp)) {
                // The format argument is an empty string, so this Text shows only the label; the
                // amount comes from the next Text, which reads priceLabel.
                Text(
                    text = stringResource(R.string.order_price_offer_total_cost, ""),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.styleLabel,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regular,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = priceLabel.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = AppTheme.styleLabel,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.medium,
                        lineHeight = 20.sp
                    )
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(AppTheme.styleLarge, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
        ) {
            // The two children get different values for d2.i5_2.a: AppStyles.styleHero around
            // OrderPriceOfferActions and AppStyles.styleBody around ScreenContent. Each provided
            // value holds only inside its own block.
            CompositionLocalProvider(d2.i5_2.a provides AppStyles.styleHero) {
                OrderPriceOfferActions(state, performIntent)
            }
            CompositionLocalProvider(d2.i5_2.a provides AppStyles.styleBody) {
                ScreenContent(performIntent)
            }
        }
    }
}

/**
 * Reads list[index] as a Float and accepts it only within 0..1 inclusive. A non-numeric entry
 * fails in toFloat before the range check, and a value such as 1.2 throws
 * IllegalArgumentException.
 */
fun parseControlPoint(
    list: Array<out String>,
    index: Int
): Float {
    val value = list[index].toFloat()
    if (value < 0.0f || value > 1.0f) {
        throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
    }
    return value
}

fun isFunctionCall(str: String, function: String): Boolean {
    // Needs the exact name plus "(" at the start and ")" at the end: "path(M0,0 L1,1)" matches
    // "path", while "path" alone or " path(x)" with a leading space does not.
    return str.startsWith(function + "(") && str.endsWith(")")
}

fun resolveIntAttr(
    context: Context,
    themeAttributeId: Int,
    defaultValue: Int
): Int {
    // Returns data only when the attribute resolves and its type equals 16. An unresolved
    // attribute (null) or any other type falls back to defaultValue.
    val value = MaterialAttributes.resolve(context, themeAttributeId)
    if (value != null && value.type == 16) {
        return value.data
    }
    return defaultValue
}

// Reads a theme easing given either as an interpolator resource or as a "cubic-bezier(...)" / "path(...)" string.
fun resolveMotionEasing(
    context: Context,
    easingAttrResId: Int,
    defaultInterpolator: Interpolator?
): TimeInterpolator? {
    val typedValue = TypedValue()
    // An attribute the theme does not define yields defaultInterpolator, which may itself be null.
    if (!context.theme.resolveAttribute(easingAttrResId, typedValue, true)) {
        return defaultInterpolator
    }
    // Any resolved type other than 3 is rejected, so both the interpolator-resource form and the
    // string form have to pass this check.
    if (typedValue.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val string = "${typedValue.string}"
    if (!isFunctionCall(string, "cubic-bezier") && !isFunctionCall(string, "path")) {
        // A value in neither function form is loaded as an interpolator resource through its
        // resourceId.
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
    }
    if (isFunctionCall(string, "cubic-bezier")) {
        // Example: "cubic-bezier(0.2,0,0,1)" loses its 13-character "cubic-bezier(" prefix and the
        // closing ")", splits into 0.2, 0, 0 and 1, and becomes PathInterpolator(0.2f, 0f, 0f,
        // 1f). An empty part from a trailing comma is dropped by dropLastWhile, while more or
        // fewer than four values throw.
        val array = string.substring(13, string.length - 1).split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        if (array.size != 4) {
            throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + array.size)
        }
        val x1 = parseControlPoint(array, 0)
        val y1 = parseControlPoint(array, 1)
        val x2 = parseControlPoint(array, 2)
        val y2 = parseControlPoint(array, 3)
        return PathInterpolator(x1, y1, x2, y2)
    }
    if (!isFunctionCall(string, "path")) {
        throw IllegalArgumentException("Invalid motion easing type: " + string)
    }
    // Strips the 5-character "path(" prefix and the closing ")" and parses the rest as path data
    // for PathInterpolator.
    return PathInterpolator(PathParser.createPathFromPathData(string.substring(5, string.length - 1)))
}

// Applies fake bold and/or italic to a loaded typeface when the font lacks the requested weight or style.
fun createTypeface(
    synthesis: Int,
    typeface: Any?,
    font: Font,
    weight: f4.t_2,
    style: Int
): Any? {
    // Any input that is not a Typeface, including null, is returned unchanged.
    if (typeface !is Typeface) {
        return typeface
    }
    var italicFlag = 0
    // Bit 1 of synthesis enables weight synthesis. It applies only when font.b differs from
    // weight, weight.a(threshold) is non-negative and font.b.a is below threshold.a, with
    // threshold taken from f4.t_2.d.
    val synthesizeWeight = if ((synthesis and 1) != 0 && font.b != weight) {
        val threshold = f4.t_2.d
        weight.a(threshold) >= 0 && font.b.a < threshold.a
    } else {
        false
    }
    // Bit 2 enables style synthesis for any non-zero style, though only style 1 later turns into
    // italic.
    val synthesizeStyle = if ((synthesis and 2) != 0) style != 0 else false
    if (!synthesizeStyle && !synthesizeWeight) {
        return typeface
    }
    // Typeface.create with a numeric weight and an italic flag exists only from API 28, so older
    // devices get a combined style int instead: 3 for both, 1 for weight only, 2 for italic only
    // and 0 otherwise.
    if (Build.VERSION.SDK_INT < 28) {
        val italic = synthesizeStyle && style == 1
        val typefaceStyle = if (italic && synthesizeWeight) {
            3
        } else if (synthesizeWeight) {
            1
        } else if (italic) {
            2
        } else {
            0
        }
        return Typeface.create(typeface, typefaceStyle)
    }
    // Without weight synthesis the value stays font.b.a, so a style-only synthesis leaves the
    // weight as it was.
    val finalWeight = if (synthesizeWeight) weight.a else font.b.a
    if (synthesizeStyle && style == 1) {
        italicFlag = 1
    }
    return Typeface.create(typeface, finalWeight, italicFlag != 0)
}
