/*
 * Renders one of several small Compose fragments for the ride screen, chosen by kind, when the
 * object is invoked as a three-argument composable lambda. The second argument is always the
 * Composer and the third is the change-flags integer, while the first argument's type depends on
 * kind: an AnimatedVisibilityScope for the count badge, a RowScope for row content, a Brush for
 * filled buttons, or a Boolean for route point markers. The index field is printed as a number in
 * some kinds and is used as a string resource id in kinds 2 to 5. Every branch except the badge
 * checks the flags and the composer's skipping state first and skips its group when its input is
 * unchanged.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.AnchorsOrTextDrawer
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ImageUtils
import app.ui4.LabelText
import app.ui4.UiUtils
import kz.taksiregion.client.R
import mvi.composeWith

/**
 * Callable object that stands in for a composable lambda, so each call site can pass it with a
 * fixed index and kind instead of capturing values in a closure. The casts inside invoke throw
 * ClassCastException if the caller passes arguments that do not match the chosen kind.
 */
class RideContentLambda(
    private val index: Int,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The whole body runs inside composeWith with the given composer, and the result is always
     * Unit, whichever branch ran.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeWith(p2 as Composer) {
            // kind selects the layout: 0 is the badge, 1 is the labelled row with a canvas number
            // and arrow, 2 and 4 are brush-filled buttons, 3 and 5 are centred row text, and any
            // other value is a route point marker.
            when (kind) {
                0 -> {
                    val scope = p1 as AnimatedVisibilityScope
                    val composer = p2 as Composer
                    (p3 as Number).toInt()

                    // ── Round number badge ────────────────────────────────────────────
                    Box(
                        modifier = Modifier
                            .size(19.dp)
                            .background(AppTheme.getStyleBadge(), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The badge prints one less than index, so a badge created with index 3
                        // shows "2".
                        Text(
                            text = (index - 1).toString(),
                            style = TextStyle(
                                color = AppTheme.getStyleLarge(),
                                fontSize = 11.sp,
                                fontFamily = FontFamilies.bold,
                            ),
                        )
                    }
                }

                1 -> {
                    val scope = p1 as RowScope
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    // Bit 16 set with bit 1 clear, while the composer reports skipping, means
                    // nothing needs recomposing, so the whole group is skipped. For example, flags
                    // 16 satisfies 16 and 0x11 == 16 and skips, while flags 17 gives 17 and does
                    // not.
                    if ((flags and 0x11) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // The row leaves 32 dp free at the end so the label and number do not
                            // run under the arrow icon, which is aligned separately at the end of
                            // the outer Box.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 32.dp)
                                    .align(Alignment.CenterStart),
                            ) {
                                // ── Label ─────────────────────────────────────────────────
                                Text(
                                    text = stringResource(R.string.telrono_order_mine),
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                    color = AppTheme.getStyleLabel(),
                                    fontSize = 16.sp,
                                    fontFamily = FontFamilies.regular,
                                    letterSpacing = 0.sp,
                                )

                                // ── Number drawn on a canvas ──────────────────────────────
                                val textSizePx = with(LocalDensity.current) { 12.sp.toPx() }
                                val text = index.toString()
                                // Keyed on the pixel text size and the text, so a new drawer is
                                // built only when the density-scaled size or the index changes,
                                // and the same onDraw instance is kept otherwise.
                                val drawer = remember(textSizePx, text) {
                                    AnchorsOrTextDrawer(textSizePx, text)
                                }
                                // The canvas is a fixed 20 dp square, and the drawer paints the
                                // index text into it using the text size converted from 12 sp
                                // above.
                                Canvas(
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(start = 8.dp)
                                        .size(20.dp),
                                    onDraw = drawer,
                                )
                            }

                            // ── Trailing arrow ────────────────────────────────────────────
                            Icon(
                                painter = painterResource(R.drawable.ic_right),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.CenterEnd),
                                tint = AppTheme.getStyleHero(),
                            )
                        }
                    }
                }

                2 -> {
                    val brush = p1 as Brush
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    var dirty = flags
                    // When neither bit 2 nor bit 4 is set, the caller has not said whether the
                    // brush changed, so the composer is asked: 4 marks it changed and 2 marks it
                    // unchanged.
                    if ((flags and 6) == 0) {
                        dirty = flags or if (composer.changed(brush)) 4 else 2
                    }
                    // Masking with 0x13 keeps bits 16, 2 and 1, and the group is skipped only when
                    // they equal 18. For example, flags 16 with an unchanged brush gives dirty 18
                    // and skips while the composer is skipping, but a changed brush gives dirty
                    // 20, which masks to 16 and recomposes.
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(brush, RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // index is read here as a string resource id, not a number. The label
                            // is limited to one line and inset 29 dp on each side inside the 48 dp
                            // tall rounded button.
                            LabelText(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 29.dp, end = 29.dp),
                                stringResource(index),
                                AppTheme.styleButtonText,
                                TextAlign.Center,
                                TextStyle(
                                    fontSize = 16.sp,
                                    fontFamily = FontFamilies.bold,
                                    letterSpacing = 0.sp,
                                ),
                                maxLines = 1,
                            )
                        }
                    }
                }

                // Same flag handling as kind 2, but the change check is made on the RowScope
                // instead of a brush.
                3 -> {
                    val scope = p1 as RowScope
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    var dirty = flags
                    if ((flags and 6) == 0) {
                        dirty = flags or if (composer.changed(scope)) 4 else 2
                    }
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // align(Alignment.CenterVertically) exists only on RowScope, so the
                        // modifier is built with the passed scope as receiver and the Text must be
                        // placed in that Row.
                        val modifier = with(scope) {
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 29.dp, end = 29.dp)
                                .align(Alignment.CenterVertically)
                        }
                        // A single line, with overflow ellipsized, centred within the 29 dp side
                        // insets.
                        Text(
                            text = stringResource(index),
                            modifier = modifier,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.bold,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                // Produces the same button layout and flag handling as kind 2.
                4 -> {
                    val brush = p1 as Brush
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    var dirty = flags
                    if ((flags and 6) == 0) {
                        dirty = flags or if (composer.changed(brush)) 4 else 2
                    }
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(brush, RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            LabelText(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = 29.dp, end = 29.dp),
                                stringResource(index),
                                AppTheme.styleButtonText,
                                TextAlign.Center,
                                TextStyle(
                                    fontSize = 16.sp,
                                    fontFamily = FontFamilies.bold,
                                    letterSpacing = 0.sp,
                                ),
                                maxLines = 1,
                            )
                        }
                    }
                }

                // Produces the same centred row text and flag handling as kind 3.
                5 -> {
                    val scope = p1 as RowScope
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    var dirty = flags
                    if ((flags and 6) == 0) {
                        dirty = flags or if (composer.changed(scope)) 4 else 2
                    }
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val modifier = with(scope) {
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 29.dp, end = 29.dp)
                                .align(Alignment.CenterVertically)
                        }
                        Text(
                            text = stringResource(index),
                            modifier = modifier,
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.bold,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }

                else -> {
                    val isLast = p1 as Boolean
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    var dirty = flags
                    if ((flags and 6) == 0) {
                        // Here the Boolean itself is the tracked parameter, so toggling isLast
                        // sets bit 4 and forces the marker to recompose.
                        dirty = flags or if (composer.changed(isLast)) 4 else 2
                    }
                    if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Both markers sit at the start of their Box, centred vertically, at 16 dp
                        // square.
                        val align = Alignment.CenterStart

                        // The last point gets the destination drawable, and every other point gets
                        // a numbered circle.
                        if (isLast) {
                            // Each branch is wrapped in its own replaceable group with a distinct
                            // key, so switching isLast replaces the group's content cleanly
                            // instead of reusing the other branch's slots.
                            composer.startReplaceableGroup(-2013134968)

                            // BoxScopeInstance supplies the align extension, so this marker relies
                            // on being placed inside a Box.
                            val modifier = with(BoxScopeInstance) {
                                Modifier.align(align)
                            }.size(16.dp)

                            Image(
                                painter = painterResource(R.drawable.ic_destination_adress_point),
                                contentDescription = null,
                                modifier = modifier,
                            )

                            composer.endReplaceableGroup()
                        } else {

                            composer.startReplaceableGroup(-2012691172)

                            val modifier = with(BoxScopeInstance) {
                                Modifier.align(align)
                            }.size(16.dp)

                            // Circle with the stop number, drawn into a bitmap
                            val bitmap = ImageUtils.createTextCircleBitmap(
                                text = (index + 1).toString(),
                                textSizePx = UiUtils.defaultTextSizePx(),
                                diameterPx = UiUtils.dpToPx(16f),
                                circleColor = AppTheme.getStyleHero(),
                                textColor = AppTheme.getStyleLarge()
                            )

                            // The circle bitmap is drawn in the hero colour with the large-style
                            // text colour at a 16 dp diameter, and it shows index + 1, so index 0
                            // displays "1".
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                modifier = modifier,
                            )

                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
        }
        // Returning Unit satisfies the Any? return type of the function interface.
        return Unit
    }
}
