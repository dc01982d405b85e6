/*
 * Draws the country-code part of a phone input: an icon, the dialling code and a down arrow in one
 * row, with a thin line in textColor along the bottom. isSelected gives the code the primary text
 * colour and the arrow full opacity; otherwise the code is secondary and the arrow half
 * transparent.
 */
package app.registration.phone

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppColors
import app.ui3.FontFamilies
import kz.taksiregion.client.R

@Composable
fun PhoneCodeField(textColor: Color, iconResId: Int, isSelected: Boolean, phoneCode: String) {
    // Takes 30% of the parent's width and its full height, so the underline spans only that share.
    Box(modifier = Modifier.fillMaxWidth(0.3f).fillMaxHeight()) {
        Row(modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth().padding(top = 2.dp)) {
            // The text has no weight, so it is measured first; the icon and arrow then split what
            // is left one to two (0.5 against 1), the icon held left and the arrow pushed right.
            Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.weight(0.5f).wrapContentWidth(Alignment.Start)
            )

            Text(
                text = phoneCode.ifEmpty {

                    // An empty phoneCode shows the sample code string instead, so the field never
                    // renders blank.
                    stringResource(id = R.string.registration_phone_code_sample)
                }, modifier = Modifier.padding(start = 8.dp),
                color = if (isSelected) AppColors.textPrimary else AppColors.textSecondary,
                fontSize = 16.sp, fontFamily = FontFamilies.medium,
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
            )

            val arrowPainter = painterResource(id = R.drawable.ic_down)

            val arrowTint = AppColors.iconTint

            Image(
                    painter = arrowPainter,
                    contentDescription = null,
                    modifier = Modifier.weight(1f).wrapContentWidth(Alignment.End)
                            .alpha(if (isSelected) 1f else 0.5f).padding(start = 8.dp),
                    colorFilter = ColorFilter.tint(arrowTint)
            )
        }

        // The canvas has no height of its own, so with 8dp bottom padding its drawing area is a
        // zero-height strip 8dp above the box's bottom, where the 1dp line at y = 0 lands.
        Canvas(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(bottom = 8.dp)) {
            drawLine(color = textColor, start = Offset(0f, 0f), end = Offset(size.width, 0f), strokeWidth = 1.dp.toPx())
        }
    }
}
