/*
 * Renders order-screen building blocks with Jetpack Compose: a search banner, two card layouts and
 * a switchable section. regionBanner wraps ScreenContent in brand-dependent text-selection colors
 * and owns the remembered state it passes in. progressCard and scooterCard share one layout: a
 * 56dp tile holding caller content, a title over a subtitle, and, when a battery level is given, a
 * battery icon at the right end whose colored slots come from the same two thresholds.
 * compositeSection asks a ComponentRenderer to draw the compact or the expanded component, chosen
 * by SectionState.isCompact. All colors and fonts come from AppTheme and FontFamilies.
 */
@file:JvmName("OrderCards")

package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryColors
import app.ui.BatteryIcon
import compact.CompactSection
import config.AppConfig
import expanded.ExpandedSection
import kz.taksiregion.client.R
import app.backstack.ComponentRenderer
import app.ride.ui.ScreenContent
import search.SearchIntent
import sections.SectionState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.map.marker.CircleShape as CircleStyle
import app.map.marker.RectangleShape as RoundedStyle
import app.map.marker.ShapeStyle
import androidx.compose.runtime.i

/**
 * Shows the search input with custom selection handle and highlight colors. A null text is shown
 * as an empty string, and each SearchIntent the input produces is forwarded to intent.
 */
@Composable
fun regionBanner(
    text: String?,
    intent: (SearchIntent) -> Unit,
    focusManager: FocusManager,
) {
    // Held with remember so ScreenContent receives the same MutableState objects on every
    // recomposition; creating them anew would reset the values it keeps there. textSize starts at
    // 16.sp.
    val magicFlag = remember { mutableStateOf(false) }
    val textSize = remember { mutableStateOf(16.sp) }

    // The brand string picks the handle color below: "FirstTaxi" gets the theme text color, while
    // "Region" and any other brand get the accent color.
    val appName = AppConfig.brand

    // Цвет маркеров выделения зависит от сборки
    val handleColor =
        when (appName) {
            "Region" -> AppTheme.accentColor
            "FirstTaxi" -> AppTheme.textColor
            else -> AppTheme.accentColor
        }

    // Selected text is highlighted with the accent color at 25% opacity, so the glyphs stay
    // readable over it.
    val hintColor = AppTheme.accentColor.copy(alpha = 0.25f)

    val colors =
        TextSelectionColors(
            handleColor = handleColor,
            backgroundColor = hintColor,
        )

    // The provider scopes these colors to the input alone; composables outside this block keep the
    // default selection colors. ScreenContent returns composable content that is invoked with the
    // current composer, so it is composed in place as part of this function. The casts let the
    // typed callback and flag state be passed where ScreenContent takes Any? types.
    CompositionLocalProvider(LocalTextSelectionColors provides colors) {
        // Поле ввода
        @Suppress("UNCHECKED_CAST")
        ScreenContent(focusManager, text.orEmpty(), intent as (Any?) -> Unit, magicFlag as MutableState<Any?>, textSize, 0)
            .invoke(currentComposer, 0)
    }
}

/**
 * Draws a full-width row with a clickable tile, title and subtitle, plus an optional battery
 * indicator. booleStateInput is a fraction shown as a percentage, so 1 means 100%; null hides the
 * indicator. Only the tile reacts to onClick, which defaults to doing nothing.
 */
@Composable
fun progressCard(
    title: String,
    subtitle: String,
    booleStateInput: Float?,
    shape: ShapeStyle,
    leadingContent: @Composable () -> Unit,
    onClick: () -> Unit = {},
) {
    // Форма плитки зависит от стиля
    val cornerShape =
        when (shape) {
            is CircleStyle -> CircleShape
            is RoundedStyle -> RoundedCornerShape(shape.corner.dp)
            else -> RoundedCornerShape(0.dp)
        }

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Modifier order matters: the shadow is drawn outside the clip, the clip comes before
            // clickable and background so the ripple and fill follow cornerShape, and the 12dp
            // padding comes last, leaving a 32dp square (56 - 2 × 12) for leadingContent. Border
            // width and color come from the shape style; the color number is taken as Compose's
            // packed ULong color value.
            Box(
                modifier =
                    Modifier
                        .size(56.dp)
                        .shadow(
                            elevation = shape.shadowWidth().dp,
                            shape = cornerShape,
                            spotColor = AppTheme.accentColor.copy(alpha = 0.5f),
                        ).clip(cornerShape)
                        .border(shape.borderWidth().dp, Color(shape.borderColor().toULong()), cornerShape)
                        .clickable { onClick() }
                        .background(AppTheme.CardBackgroundColor)
                        .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Основное содержимое
                leadingContent()
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = title,
                    style =
                        TextStyle(
                            color = AppTheme.textColor,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.titleFont,
                            lineHeight = 16.sp,
                        ),
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = subtitle,
                        style =
                            TextStyle(
                                color = AppTheme.textColor,
                                fontSize = 12.sp,
                                fontFamily = FontFamilies.bodyFont,
                                lineHeight = 15.sp,
                            ),
                    )
                }
            }
        }

        // Кольцо прогресса справа (если есть данные)
        booleStateInput?.let {
            // Определяем цвета на основе уровня батареи
            val cor =
                remember(booleStateInput) {
                    // Recomputed only when the level changes. Below 0.25 only the first argument
                    // gets a theme color, the low-battery one; below 0.65 the first two get
                    // batteryColor; at 0.65 and above all four do. For example 0.5 fails the first
                    // test and passes the second, giving two batteryColor slots. Negative values
                    // land in the first branch and values above 1 in the last.
                    when {
                        booleStateInput < 0.25f ->
                            BatteryColors(
                                y2.ColorOps.valueOf(AppTheme.batteryLowColor),
                                y2.ColorOps.c,
                                y2.ColorOps.c,
                                y2.ColorOps.c,
                            )

                        booleStateInput < 0.65f ->
                            BatteryColors(
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.c,
                                y2.ColorOps.c,
                            )

                        else ->
                            BatteryColors(
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                            )
                    }
                }

            // A fixed 42 by 40dp column pinned to the right end holds the 18dp-high icon and the
            // percentage label, centered vertically with 8dp between them. It shares the outer Box
            // with the row, which is aligned to the start.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .width(42.dp)
                        .height(40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            ) {
                BatteryIcon(
                    it,
                    cor.left,
                    cor.middle,
                    cor.right,
                    cor.head,
                    Modifier
                        .fillMaxWidth()
                        .height(18.dp),
                )

                // The percentage is truncated toward zero: 0.734 becomes 73 and is shown as
                // "≈73%", so the label reads 100% only at 1.0 or more.
                Text(
                    text = "\u2248${(booleStateInput * 100).toInt()}%",
                    color = AppTheme.secondaryTextColor,
                    style =
                        TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamilies.captionFont,
                        ),
                )
            }
        }
    }
}

/**
 * Draws a 64dp-high card with 16dp side and 8dp vertical margins; padding is applied before
 * background, so the rounded fill sits inside the margins.
 */
@Composable
fun compositeSection(
    state: SectionState,
    compositeContainer: ComponentRenderer,
) {
    Box(
        modifier =
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .height(64.dp)
                .background(AppTheme.CardBackgroundColor, RoundedCornerShape(8.dp)),
    ) {
        // isCompact is read on each recomposition, so flipping it swaps which component key the
        // renderer draws; the keys come from the CompactSection and ExpandedSection instances.
        if (state.isCompact) {
            // Компактный вид: рисуем компонент без дополнительных структур
            compositeContainer.renderComponent(CompactSection.instance().key)
        } else {
            // Only the expanded component gets an extra 8dp inset on each side.
            Box(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                compositeContainer.renderComponent(ExpandedSection.instance().key)
            }
        }
    }
}

/**
 * Same layout as progressCard, but with a fixed 8dp rounded tile, a QR icon before the subtitle
 * and a battery icon without a percentage label. Unlike progressCard, the click handler covers the
 * whole row, not just the tile.
 */
@Composable
fun scooterCard(
    title: String,
    subtitle: String,
    booleStateInput: Float?,
    shape: RoundedStyle,
    leadingContent: @Composable () -> Unit,
    onScooterClick: () -> Unit,
) {
    // clickable sits on the full-width outer Box, so taps on the tile, title, subtitle or battery
    // area all call onScooterClick.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onScooterClick() },
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The shape argument supplies only border width and color here; the corners are fixed
            // at 8dp. The 12dp padding again leaves a 32dp square for leadingContent.
            Box(
                modifier =
                    Modifier
                        .size(56.dp)
                        .background(AppTheme.CardBackgroundColor)
                        .clip(RoundedCornerShape(8.dp))
                        .border(shape.borderWidth().dp, Color(shape.borderColor().toULong()), RoundedCornerShape(8.dp))
                        .padding(12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Основное содержимое ПЕРВОЙ строки
                leadingContent()
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = title,
                    style =
                        TextStyle(
                            color = AppTheme.textColor,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.titleFont,
                            lineHeight = 16.sp,
                        ),
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The QR icon sits 6dp before the subtitle text, inside the same centered row.
                    Image(
                        painter = painterResource(R.drawable.ic_qr_code),
                        contentDescription = "Scan qr",
                        contentScale = o3.i.d,
                    )

                    Text(
                        text = subtitle,
                        style =
                            TextStyle(
                                color = AppTheme.textColor,
                                fontSize = 12.sp,
                                fontFamily = FontFamilies.bodyFont,
                                lineHeight = 15.sp,
                            ),
                    )
                }
            }
        }

        // Кольцо прогресса справа (если есть данные)
        booleStateInput?.let {
            // Определяем цвета на основе уровня батареи
            val cor =
                remember(booleStateInput) {
                    // The thresholds and color slots match progressCard: for example 0.2 gives
                    // only the first argument the low-battery color, while 0.9 gives all four
                    // batteryColor.
                    when {
                        booleStateInput < 0.25f ->
                            BatteryColors(
                                y2.ColorOps.valueOf(AppTheme.batteryLowColor),
                                y2.ColorOps.c,
                                y2.ColorOps.c,
                                y2.ColorOps.c,
                            )

                        booleStateInput < 0.65f ->
                            BatteryColors(
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.c,
                                y2.ColorOps.c,
                            )

                        else ->
                            BatteryColors(
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                                y2.ColorOps.valueOf(AppTheme.batteryColor),
                            )
                    }
                }

            // The indicator is a 50 by 22dp box at the right end with no percentage label, and the
            // icon fills it entirely.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .width(50.dp)
                        .height(22.dp),
            ) {
                BatteryIcon(
                    it,
                    cor.left,
                    cor.middle,
                    cor.right,
                    cor.head,
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
}
