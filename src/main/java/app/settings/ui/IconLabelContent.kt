/*
 * Draws a full-width, clickable rounded row with a tinted icon followed by a text label. The
 * constructor captures every input, and calling the instance as a composable function renders the
 * row, so it must be invoked from composable code.
 */
package app.settings.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ModalBackground
import app.theme.RobotoMaxMedium

internal class IconLabelContent(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    @DrawableRes private val iconRes: Int,
    private val backgroundColor: Color,
    private val text: String,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        // The caller's modifier comes first, so its sizing and placement apply outside these; the
        // fill uses ModalBackground rather than backgroundColor, and clip runs before clickable so
        // the ripple stays inside the 8dp corners.
        val rowModifier = modifier
            .fillMaxWidth(1f)
            .background(ModalBackground, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)

        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // backgroundColor only tints the icon, and a null contentDescription makes
            // accessibility services skip it.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    .size(24.dp),
                tint = backgroundColor
            )
            // A single line is 20 + 16 + 20 = 56dp tall, matching the icon's 16 + 24 + 16 = 56dp,
            // so one-line rows stay 56dp and wrapped text makes the row taller.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 8.dp, top = 20.dp, end = 16.dp, bottom = 20.dp)
                    .fillMaxWidth(1f),
                style = TextStyle(
                    color = textColor,
                    fontSize = 16.sp,
                    fontFamily = RobotoMaxMedium,
                    lineHeight = 16.sp
                )
            )
        }
    }
}
