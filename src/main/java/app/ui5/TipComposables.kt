/*
 * Builds the Compose UI for choosing a driver tip, and holds static helpers that read animation
 * keyframes from a Lottie JsonReader. TipAmountSelector turns a list of preset allowance amounts
 * and the current selection into a row of TipChip pills. It keeps no selection state of its own
 * and reports taps only as TipsIntent values passed to performIntent, so the caller must recompose
 * it with the new selectedAmount. TipCard lays out up to two full-width clickable areas whose
 * ripple styles depend on which callbacks are given. Each create...Keyframes method reads a list
 * with oa.p_2.a and wraps it with a fixed integer first argument, and createPathKeyframes also
 * rewrites gradient keyframes in that list.
 */
package app.ui5

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.cost.AllowanceCostUiModel
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles
import app.ui4.ContentPadding
import app.ui4.drawColoredShadow
import kotlinx.collections.immutable.ImmutableList
import kz.taksiregion.client.R
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import ma.a
import ma.b
import ra.b
import ra.c
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.parser.moshi.JsonReader

object TipComposables {

    /**
     * A null callback leaves its area out, so passing both as null composes only the themed column
     * with rounded top corners. The second area's ripple depends on the first callback: it uses
     * TopBarStyles.normalBorder when actionRequested is given and TopBarStyles.pressedBorder when
     * it is not. The first area always uses pressedBorder.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TipCard(
        actionRequested: (() -> Unit)?,
        onGiveTip: (() -> Unit)?,
    ) {
        val style = TopBarStyles.normalBorder
        val normalBorder =
            if (actionRequested != null) style else TopBarStyles.pressedBorder
        // Extra bottom spacing for the first action when it is the only one
        val f = if (onGiveTip == null) 8.dp else 0.dp
        Column(
            modifier = ContentPadding.padded(
                Modifier.background(
                    Color(AppTheme.styleLarge().toULong()),
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
            )
        ) {
            if (actionRequested != null) {
                CompositionLocalProvider(
                    LocalRippleConfiguration provides TopBarStyles.pressedBorder
                ) {
                    // Padding comes before clickable in the chain, so the bottom spacing f lies
                    // outside the touch area.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = f)
                            .clickable(onClick = actionRequested),
                    )
                }
            }
            if (onGiveTip != null) {
                CompositionLocalProvider(
                    LocalRippleConfiguration provides normalBorder
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onGiveTip),
                    )
                }
            }
        }
    }

    /**
     * An empty variant list returns before anything is composed. Otherwise the row holds a no-tip
     * chip, one chip for each of the one or two candidates and a final other-amount chip, which
     * makes three or four chips in all.
     */
    @JvmStatic
    @Composable
    fun TipAmountSelector(
        selectedAmount: String,
        allowanceVariants: ImmutableList<AllowanceCostUiModel>,
        performIntent: (TipsIntent) -> Unit,
    ) {
        // At most two preset amounts are shown as separate chips
        val percentCandidates = when (allowanceVariants.size) {
            0 -> return
            1, 2 -> allowanceVariants
            else -> allowanceVariants.take(2)
        }
        // Works out the label of the last chip. "0", or an amount that already has its own chip,
        // shows the other-amount text. An amount found only among variants past the first two
        // shows that variant's moneyFormat. Example: amounts 100, 200 and 500 with 500 selected
        // give chips for 100 and 200, and a last chip that reads 500's moneyFormat and is
        // highlighted.
        val selectedLabel = if (selectedAmount == "0") {
            stringResource(R.string.tips_other_amount)
        } else {
            val contains = percentCandidates.any { it.amount == selectedAmount }
            if (!contains) {
                // A selected amount that has no chip of its own is shown on the last chip
                val orNull = allowanceVariants.firstOrNull { it.amount == selectedAmount }
                orNull?.moneyFormat ?: stringResource(R.string.tips_other_amount)
            } else {
                stringResource(R.string.tips_other_amount)
            }
        }
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(AppTheme.styleLarge().toULong()), RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BasicText(
                text = stringResource(R.string.tips_tip_for_driver),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    color = AppTheme.styleFootnoteAlt.value as Color,
                    fontSize = 20.sp,
                    fontFamily = FontFamilies.bold,
                    textAlign = TextAlign.Center,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The row scrolls horizontally when the chips are wider than the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 16.dp)
                    .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.SpaceAround,
            ) {
                val string22 = stringResource(R.string.tips_no_tip_selected)
                // Blank and "0" both count as no tip, so the no-tip chip is highlighted in either
                // case. Its click is sent even when it is already selected.
                val isNoTip = selectedAmount.isBlank() || selectedAmount == "0"
                TipChip(
                    string22,
                    isNoTip,
                    onClick = { performIntent(TipsIntent.NoTipSelected) },
                )
                for (item in percentCandidates) {
                    // A preset chip sends TipSelected only when it is not already the selection,
                    // so tapping the highlighted amount does nothing.
                    val equals = selectedAmount == item.amount
                    TipChip(
                        item.moneyFormat,
                        equals,
                        onClick = {
                            if (!equals) performIntent(TipsIntent.TipSelected(item))
                        },
                    )
                }
                // The last chip is highlighted exactly when its label differs from the
                // other-amount text, which is when the selection matches a variant beyond the
                // first two. OtherAmountClicked is sent on every tap.
                val equals1 = selectedLabel != stringResource(R.string.tips_other_amount)
                TipChip(
                    selectedLabel,
                    equals1,
                    onClick = { performIntent(TipsIntent.OtherAmountClicked) },
                )
            }
        }
    }

    /**
     * Draws a 50 dp tall pill whose border and text color mark the selection. The text starts with
     * 16 dp side padding. When a layout reports more than one line, onTextLayout drops it to 8 dp,
     * and that state change recomposes the chip with narrower padding. The padding is remembered
     * per text, so a new label starts again at 16 dp.
     */
    @JvmStatic
    @Composable
    fun TipChip(
        text: String,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        var horizontalPadding by remember(text) { mutableStateOf(16.dp) }
        // Amounts stay on one line, other labels may wrap to two
        val digit = if (text.isNotBlank() && text[0].isDigit()) 1 else 2
        // The end padding sits outside the shadow and background, so it spaces chips apart without
        // being drawn. Clip comes before clickable, which keeps the ripple inside the pill shape.
        val modifier = Modifier
            .padding(end = 8.dp)
            .height(50.dp)
            .drawColoredShadow(
                color = Color(AppTheme.styleTitle().toULong()),
                alpha = 0.05f,
                shadowRadius = 15.dp,
                offsetY = 5.dp,
            )
            .background(Color(AppTheme.styleLarge().toULong()), RoundedCornerShape(50.dp))
            .clip(RoundedCornerShape(50.dp))
        // Unselected chips get no border modifier at all, not a transparent one.
        val normalBorder = if (isSelected) {
            modifier.border(1.dp, Color(AppTheme.styleTitle().toULong()), RoundedCornerShape(50.dp))
        } else {
            modifier
        }
        Box(modifier = normalBorder.clickable(onClick = onClick)) {
            val color = Color((if (isSelected) AppTheme.styleTitle() else AppTheme.styleLabel()).toULong())
            val textStyle = TextStyle(
                color = color,
                fontSize = 14.sp,
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.Center,
            )
            // With maxLines 1 the line count cannot exceed one, so the padding only shrinks for
            // labels that do not begin with a digit.
            BasicText(
                text = text,
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = 8.dp,
                        end = horizontalPadding,
                        bottom = 8.dp,
                    )
                    .align(Alignment.Center),
                style = textStyle,
                onTextLayout = { layoutResult ->
                    if (layoutResult.lineCount > 1) horizontalPadding = 8.dp
                },
                overflow = TextOverflow.Visible,
                maxLines = digit,
            )
        }
    }

    /**
     * Passes 1.0f, oa.f_2.b and false to oa.p_2.a, and wraps the returned list in la.a_2 with
     * first argument 0.
     */
    @JvmStatic
    fun createScaleKeyframes(
        jsonReader: JsonReader,
        composeHelpers: com.airbnb.lottie.b_2,
    ): la.a_2 {
        return la.a_2(
            0,
            oa.p_2.a(
                jsonReader, composeHelpers, 1.0f,
                oa.f_2.b, false
            )
        )
    }

    @JvmStatic
    fun createRotationKeyframes(
        jsonReader: JsonReader,
        composeHelpers: com.airbnb.lottie.b_2,
        degrees: Boolean,
    ): la.b_2 {
        // When degrees is true the float argument comes from qa.f_2.c(), and when it is false 1.0f
        // is passed unchanged. Only this method wraps its list in la.b_2, here with first argument
        // 5.
        val keyframeUtils = if (degrees) qa.f_2.c() else 1.0f
        return la.b_2(
            5,
            oa.p_2.a(
                jsonReader, composeHelpers, keyframeUtils,
                oa.f_2.c, false
            )
        )
    }

    /**
     * pathValue is stored in a fresh cl0.c_2, and that object is passed as the parser argument, so
     * it must be set before oa.p_2.a runs. The returned list is changed in place and then wrapped
     * with first argument 1.
     */
    @JvmStatic
    fun createPathKeyframes(
        jsonReader: JsonReader,
        composeHelpers: com.airbnb.lottie.b_2,
        pathValue: Int,
    ): la.a_2 {
        val keyframeHolder = cl0.c_2()
        keyframeHolder.a = pathValue
        val list = oa.p_2.a(
            jsonReader, composeHelpers, 1.0f,
            keyframeHolder, false
        )
        // Start and end values with different stop counts are resampled onto one merged set of positions
        for (index in 0 until list.size) {
            // Every element is cast to ra.a_2 and its b and c fields to GradientColor. Keyframes
            // with a null side, or with float arrays of equal length, are written back unchanged.
            var keyframe = list[index] as ra.a_2
            val startValue = keyframe.b as GradientColor?
            val endValue = keyframe.c as GradientColor?
            if (startValue != null && endValue != null) {
                val arrayOfFloat1 = startValue.a
                val arrayOfFloat2 = endValue.a
                if (arrayOfFloat1.size != arrayOfFloat2.size) {
                    // Merge example: a start array [0, 0.5, 1] and an end array [0, 1] concatenate
                    // to five values, sort to [0, 0, 0.5, 1, 1] and collapse to [0, 0.5, 1].
                    val size = arrayOfFloat1.size + arrayOfFloat2.size
                    val normalVector = FloatArray(size)
                    System.arraycopy(arrayOfFloat1, 0, normalVector, 0, arrayOfFloat1.size)
                    System.arraycopy(arrayOfFloat2, 0, normalVector, arrayOfFloat1.size, arrayOfFloat2.size)
                    java.util.Arrays.sort(normalVector)
                    // Starting from NaN keeps the first element, since no float compares equal to
                    // NaN. After sorting, equal values are adjacent, so one pass removes every
                    // duplicate in place.
                    var seen = Float.NaN
                    var index2 = 0
                    for (i15 in 0 until size) {
                        val value = normalVector[i15]
                        if (value != seen) {
                            normalVector[index2] = value
                            index2++
                            seen = normalVector[i15]
                        }
                    }
                    // Only the first index2 slots hold distinct values, and the rest of the buffer
                    // is dropped. Both ends receive the same merged array, and the new ra.a_2
                    // replaces the keyframe at this index.
                    val sortedVector = java.util.Arrays.copyOfRange(normalVector, 0, index2)
                    keyframe = ra.a_2(startValue.b(sortedVector), endValue.b(sortedVector))
                }
            }
            list[index] = keyframe
        }
        return la.a_2(
            1,
            list
        )
    }

    /**
     * Same call as createScaleKeyframes, except that it uses the parser oa.f_2.d and first
     * argument 2.
     */
    @JvmStatic
    fun createStrokeKeyframes(
        jsonReader: JsonReader,
        composeHelpers: com.airbnb.lottie.b_2,
    ): la.a_2 {
        return la.a_2(
            2,
            oa.p_2.a(
                jsonReader, composeHelpers, 1.0f,
                oa.f_2.d, false
            )
        )
    }

    /**
     * Unlike the other readers, this one passes qa.f_2.c() as the float argument and true as the
     * last argument, with first argument 3.
     */
    @JvmStatic
    fun createTrimPathKeyframes(
        jsonReader: JsonReader,
        composeHelpers: com.airbnb.lottie.b_2,
    ): la.a_2 {
        return la.a_2(
            3,
            oa.p_2.a(
                jsonReader, composeHelpers, qa.f_2.c(),
                oa.f_2.f, true
            )
        )
    }
}
