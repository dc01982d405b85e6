/*
 * Holds two composables that draw pieces of the screen from theme colors and fonts. One draws a
 * single character cell whose text and underline fade between the accent and inactive colors as
 * its selection changes. The other draws a clickable row with a name, a right-arrow icon and an
 * optional divider. The two share no state, and each can be called on its own.
 */
package app.ui4

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import kz.taksiregion.client.R

object KeyEventUtils {
    @JvmStatic
    @Composable
    fun drawCheckItem(character: Char?, selected: Boolean) {
        // When selected flips, the color animates between accent and inactive. Both the Text and
        // the underline read color.value, so they change together.
        val color = animateColorAsState(
            targetValue = if (selected) AppColors.accent() else AppColors.inactive(),
            label = ""
        )
        // width sets the height and k sets the width, giving a box 38 dp wide and 50 dp tall.
        val width = 50
        val k = 38
        Box(
            modifier = Modifier
                .padding(end = 10.dp)
                .width(k.dp)
                .height(width.dp)
        ) {
            // The cell fades between the old and new character whenever character changes. A null
            // character shows empty text.
            Crossfade(
                targetState = character,
                modifier = Modifier.align(Alignment.Center).fillMaxSize(),
                label = ""
            ) { shownCharacter ->
                Text(text = shownCharacter?.toString() ?: "", color = color.value)
            }
            // The lambda is keyed on the State object, not on its value, so it is built once. It
            // reads color.value each time it draws, which lets the underline follow the animation.
            val onDraw = remember<DrawScope.() -> Unit>(color) {
                {
                    // Draws a 2 dp line along the bottom edge (y = size.height), with dp converted
                    // to pixels for the current density.
                    drawLine(
                        color = color.value,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 2.dp.toPx()
                    )
                }
            }
            // The canvas gets only a width and is pinned to the bottom centre, so the line runs
            // under the character.
            Canvas(
                modifier = Modifier.width(k.dp).align(Alignment.BottomCenter),
                onDraw = onDraw
            )
        }
    }

    @Composable
    fun drawClickableRow(name: String, showDivider: Boolean, onClick: () -> Unit) {
        // clickable comes before padding, so the padded 16 × 20 dp margin also responds to taps.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // With weights 0.9 and 0.1, the name takes nine tenths of the row. Names longer
                // than one line are cut with an ellipsis, so the icon keeps its share.
                Text(
                    text = name,
                    modifier = Modifier.weight(0.9f),
                    color = AppColors.text(),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(R.drawable.ic_right),
                    contentDescription = null,
                    modifier = Modifier.weight(0.1f),
                    tint = AppColors.accent()
                )
            }
        }
        // The divider sits outside the clickable Column, so tapping it does nothing. Its 16 dp
        // side insets match the row's horizontal padding.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = AppColors.divider()
            )
        }
    }
}
