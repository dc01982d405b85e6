/*
 * Builds the bottom-sheet bodies for the order flow: agree, server message, cancel confirmation
 * and failure. It also builds the bottom navigation bar and a map action button. Each builder
 * returns a composable lambda instead of composing directly, so the caller decides where to invoke
 * it inside its own ColumnScope, PaddingValues slot or AnimatedVisibilityScope. Every sheet uses
 * the same layers: a fixed-height background Box whose height is a base value plus topPadding, a
 * drag-handle pill drawn on a Canvas, a rounded surface card with text, and an action area whose
 * text style is set through LocalTextStyle. User taps never change state here; they are forwarded
 * as TelronoIntent, BottomBarIntent or MapIntent values to onIntent.
 */
package telrono.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import telrono.model.CancelOrderState
import app.model.base.PrinonoState
import telrono.model.TelronoIntent
import telrono.model.OrderMessageState
import app.rennero.RideChoice
import kz.taksiregion.client.R
import map.MapIntent
import map.state.MapScreenState
import navigation.BannerContent
import navigation.BottomBarIntent
import navigation.BottomBarState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.TopBarStyles
import ui.components.MapActionButton
import ui.components.edgeInsetsPadding
import ui.components.insetsPadding

// Sheet shown after the ride is agreed; the message depends on who drives.
fun agreeOrderSheet(
    topPadding: Dp,
    state: PrinonoState,
    onIntent: (TelronoIntent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(236.dp + topPadding)
            .background(AppTheme.background)
    ) {
        // Handle strip: a full-width 4 dp row placed 10 dp below the sheet top, used only to
        // center the pill drawn inside it.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(4.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Canvas(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center)
            ) {
                // A corner radius of half the height turns the 38 by 4 dp rectangle into a pill: 4
                // dp tall gives a 2 dp radius, taken in pixels because size is measured in px.
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
            }
        }
        // Padding comes before clip and background, so the 16 dp side margins and 20 dp top gap
        // stay outside the surface color; the card spans 20 to 100 dp from the sheet top.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.surface)
                .fillMaxWidth()
        ) {
            // Only RideChoice.I_WILL_GO selects the first message; every other value of choice
            // falls through to the driver variant.
            val text = if (state.choice == RideChoice.I_WILL_GO)
                stringResource(R.string.telrono_order_agree_message)
            else stringResource(R.string.telrono_order_agree_message_driver)
            // At 20 sp two lines fit the 80 dp card after its 8 dp padding; anything longer is cut
            // with an ellipsis.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(8.dp),
                color = AppTheme.textPrimary,
                fontSize = 20.sp,
                fontFamily = FontFamilies.medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // Starts at 108 dp, 8 dp below the message card's 100 dp bottom edge, and holds both
        // buttons within its fixed 120 dp height.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 108.dp)
                .edgeInsetsPadding(top = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.surface)
                .fillMaxWidth()
                .height(120.dp)
        ) {
            // AgreeButton is composed under the primary style and DeclineButton under the
            // secondary one; the style reaches only text inside them that reads LocalTextStyle.
            CompositionLocalProvider(LocalTextStyle provides TopBarStyles.primary) {
                AgreeButton(onIntent)
            }
            CompositionLocalProvider(LocalTextStyle provides TopBarStyles.secondary) {
                DeclineButton(onIntent)
            }
        }
    }
}

/**
 * Sheet for a message carried in OrderMessageState; its 160 dp base height is lower than the agree
 * sheet because the card holds a single line.
 */
fun orderMessageSheet(
    topPadding: Dp,
    state: OrderMessageState,
    onIntent: (TelronoIntent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp + topPadding)
            .background(AppTheme.background)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(4.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Canvas(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center)
            ) {
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.surface)
                .height(52.dp)
                .fillMaxWidth()
        ) {
            // A null message renders as an empty string, so the card still appears with no text;
            // maxLines 1 ellipsizes anything longer than one line.
            Text(
                text = state.message ?: "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = AppTheme.textPrimary,
                fontSize = 20.sp,
                fontFamily = FontFamilies.medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Aligned to BottomCenter, so the 64 dp button strip stays at the sheet's bottom and extra
        // height from topPadding widens the gap above it instead of moving it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 8.dp)
                .edgeInsetsPadding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.surface)
                .fillMaxWidth()
                .height(64.dp)
        ) {
            CompositionLocalProvider(LocalTextStyle provides TopBarStyles.primary) {
                // OrderMessageButtons receives the whole state, so whatever buttons it shows
                // depend on the same OrderMessageState as the text above.
                OrderMessageButtons(state, onIntent)
            }
        }
    }
}

/**
 * Returns content for a slot that supplies PaddingValues, applied to the outer Box. While it is
 * composed, the system back press is consumed and turned into BottomBarIntent.Back.
 */
fun bottomBarContent(
    onIntent: (BottomBarIntent) -> Unit,
    topPadding: Dp,
    state: BottomBarState
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    BackHandler { onIntent(BottomBarIntent.Back) }
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // The banner area stops 64 dp above the bottom, matching the bar's minimum height when
        // topPadding is zero.
        Box(
            modifier = Modifier
                .padding(bottom = 64.dp)
                .fillMaxSize()
        ) {
            // Nothing is drawn in this area when banner is null.
            state.banner?.let { BannerContent(it) }
        }
        // Bar height is at least 64 dp plus topPadding and can grow with its content; for example
        // topPadding 16 dp gives at least 80 dp.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .heightIn(min = 64.dp + topPadding)
                .fillMaxWidth()
                .background(AppTheme.surface),
            verticalArrangement = Arrangement.Center
        ) {
            // With the 20 dp spacer after the row, this 8 dp spacer sets the vertical room around
            // the items; Arrangement.Center matters only when the minimum height exceeds that
            // content.
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Shared source without indication, so taps on items show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // One clickable column per item, in list order, spaced evenly; an empty list
                // leaves only the spacers. A tap sends Select carrying the item itself, not its
                // index.
                state.items.forEachIndexed { _, item ->
                    Column(
                        modifier = Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onIntent(BottomBarIntent.Select(item)) }
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // An item counts as selected when its id equals selectedId. If no id
                        // matches, every item shows the plain icon and color; if several items
                        // share that id, all of them show as selected.
                        val selected = state.selectedId == item.id
                        Image(
                            painter = painterResource(if (selected) item.selectedIcon else item.icon),
                            contentDescription = null
                        )
                        Spacer(Modifier.height(7.dp))
                        Text(
                            text = item.title,
                            color = if (state.selectedId == item.id) item.selectedColor else item.color,
                            fontSize = 12.sp,
                            fontFamily = FontFamilies.regular,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Confirmation sheet shown before an order is cancelled, with a 256 dp base height to fit a title,
 * a two-line message and a 120 dp action area.
 */
fun cancelOrderSheet(
    topPadding: Dp,
    state: CancelOrderState,
    onIntent: (TelronoIntent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(256.dp + topPadding)
            .background(AppTheme.background)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(4.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Canvas(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center)
            ) {
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
            }
        }
        // This card has no height modifier, so it wraps its tallest child: the message text offset
        // by 44 dp, plus its lines and 8 dp bottom padding.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .align(Alignment.TopCenter)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .background(AppTheme.surface)
        ) {
            // Title sits 16 dp from the card top, leaving one 20 sp line before the message starts
            // at 44 dp.
            Text(
                text = stringResource(R.string.telrono_order_cancel),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = AppTheme.textPrimary,
                fontSize = 20.sp,
                fontFamily = FontFamilies.medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Both texts align to TopCenter in the same Box; their different top paddings, not a
            // Column, keep them from overlapping.
            Text(
                text = stringResource(R.string.telrono_order_cancel_message),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 44.dp, end = 16.dp, bottom = 8.dp),
                color = AppTheme.textPrimary,
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        // A 120 dp action box. Box children draw in order, so the Button composed after
        // CancelOrderActions is drawn above it wherever the two overlap.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomCenter)
                .insetsPadding()
                .clip(RoundedCornerShape(8.dp))
                .height(120.dp)
                .background(AppTheme.surface)
        ) {
            CompositionLocalProvider(LocalTextStyle provides TopBarStyles.primary) {
                CancelOrderActions(state, onIntent)
            }
            // Fills 64 to 112 dp of the 120 dp box. A tap sends CancelOrder carrying the whole
            // CancelOrderState. Zero elevation in all five states and zero content padding keep it
            // flat and give the label the full 48 dp.
            Button(
                onClick = { onIntent(TelronoIntent.CancelOrder(state)) },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(start = 8.dp, top = 64.dp, end = 8.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppTheme.buttonPrimary),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                contentPadding = PaddingValues(0.dp)
            ) {
                CancelOrderButtonText()
            }
        }
    }
}

/**
 * Sheet shown when an order ends without success. Apart from padding and the callback, its only
 * input is regionId, which picks the image.
 */
fun orderFailureSheet(
    topPadding: Dp,
    regionId: String,
    onIntent: (TelronoIntent) -> Unit
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(256.dp + topPadding)
            .insetsPadding()
            .background(AppTheme.background)
    ) {
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(4.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {
            Canvas(
                modifier = Modifier
                    .height(4.dp)
                    .width(38.dp)
                    .align(Alignment.Center)
            ) {
                drawRoundRect(color = Color.LightGray, cornerRadius = CornerRadius(size.height / 2))
            }
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .height(152.dp)
                .background(AppTheme.surface)
        ) {
            // Exactly one regionId string selects a separate drawable; any other id falls back to
            // R.drawable.failure.
            Image(
                painter = painterResource(
                    id = when (regionId) {
                        "FirstTaxi" -> R.drawable.failure_first_taxi_partner
                        else -> R.drawable.failure
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.TopCenter)
            )
            // Text offset 112 dp sits below the image, which starts at 24 dp, inside the 152 dp
            // card; a longer title is cut to one line with an ellipsis.
            Text(
                text = stringResource(R.string.telrono_order_canceled),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 112.dp, end = 16.dp),
                color = AppTheme.textPrimary,
                fontSize = 20.sp,
                fontFamily = FontFamilies.medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Pinned to the bottom at full width. FailureActions gets only onIntent, so its content
        // does not depend on any state passed here.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(AppTheme.surface)
        ) {
            CompositionLocalProvider(LocalTextStyle provides TopBarStyles.primary) {
                FailureActions(onIntent)
            }
        }
    }
}

/**
 * Declared on BoxScope so the returned lambda, whose receiver is AnimatedVisibilityScope, can
 * still use the outer Box's align to pin the button to the top-end corner.
 */
fun BoxScope.mapActionButtonContent(
    state: MapScreenState,
    topPadding: Dp,
    onIntent: (MapIntent) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.align(Alignment.TopEnd)) {
        // The first argument is true only when isExpanded is false and isVisible is true; for
        // example, isExpanded true gives false even if isVisible is true. Clicks are sent as
        // MapIntent.ActionButtonClick.
        MapActionButton(
            !state.isExpanded && state.isVisible,
            topPadding
        ) { onIntent(MapIntent.ActionButtonClick) }
    }
}
