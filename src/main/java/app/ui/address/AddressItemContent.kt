/*
 * Draws one tappable address row: a leading point icon, a main text in the accent colour with an
 * optional line beneath it, and an optional short text at the trailing edge. The row is clipped to
 * a rounded shape, filled with the surface colour and calls onClick when tapped. Callers set texts
 * and corner sizes through the constructor and draw the row by invoking the instance.
 */
package app.ui.address

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui.keyinput.R

/**
 * As a data class, two instances are equal only when onClick is the same lambda reference and all
 * texts and sizes match.
 */
data class AddressItemContent(
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val onClick: () -> Unit,
    val primaryText: String?,
    val secondaryText: String,
    val tertiaryText: String,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(horizontalPadding, horizontalPadding, verticalPadding, verticalPadding))
                    .background(AppTheme.colorSurface, RectangleShape)
                    .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_address_point),
                contentDescription = "StartIcon",
                modifier = Modifier.padding(start = 8.dp).size(24.dp),
            )
            Column(
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp).weight(1f),
            ) {
                Text(
                    text = secondaryText,
                    color = Color(AppTheme.colorAccent.toULong()),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.font3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                if (tertiaryText.isNotBlank()) {
                    Text(
                        text = tertiaryText,
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppTheme.colorTextSecondary,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.font3,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            // A null, empty or whitespace-only primaryText omits the trailing text, just as a
            // blank tertiaryText omits the second line.
            if (!primaryText.isNullOrBlank()) {
                Text(
                    text = primaryText,
                    modifier = Modifier.padding(end = 8.dp),
                    color = AppTheme.colorTextSecondary,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.font3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
