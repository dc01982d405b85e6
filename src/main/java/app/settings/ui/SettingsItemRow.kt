/*
 * Renders one settings entry: a rounded, clickable Box holding a left icon and a title, with an
 * optional switch and an optional arrow on the right, followed by an optional divider. The
 * constructor fixes every input, and invoking the instance as a composable draws it. The same
 * onClick serves both the row and the switch, so toggling the switch and tapping the row trigger
 * the same action.
 */
package app.settings.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ArrowTint
import app.theme.Haze
import app.theme.IconSecondary
import app.theme.ModalTagBackground
import app.theme.RobotoMaxMedium
import app.theme.TextPrimary
import app.theme.Warm
import app.theme.White

internal class SettingsItemRow(
    private val onClick: () -> Unit,
    private val showDivider: Boolean,
    @DrawableRes private val iconRes: Int,
    private val title: String,
    private val checked: Boolean?,
    @DrawableRes private val arrowIcon: Int?
) {
    @Composable
    operator fun invoke() {
        // Height stays between 56dp and 84dp; clip comes before clickable so the ripple stays
        // inside the 8dp rounded corners.
        val rowModifier = Modifier
            .fillMaxWidth(1f)
            .heightIn(min = 56.dp, max = 84.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)

        // A Box overlays its children, so padding, not layout flow, keeps the title clear of the
        // icon and the trailing control.
        Box(
            modifier = rowModifier
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = "SettingsItem",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .size(24.dp),
                tint = IconSecondary
            )

            // The 50dp start padding clears the icon's 16 + 24 = 40dp plus a 10dp gap, and the
            // 60dp end padding leaves room for the switch or arrow. Up to three ellipsized lines
            // plus 8dp above and below grow the row until the 84dp cap.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 50.dp, top = 8.dp, end = 60.dp, bottom = 8.dp),
                color = TextPrimary,
                fontSize = 16.sp,
                fontFamily = RobotoMaxMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )

            // A null checked means no switch is shown; true or false shows one in that state, with
            // the value supplied by the caller rather than held here.
            if (checked != null) {
                Switch(
                    checked = checked,
                    onCheckedChange = { onClick() },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .widthIn(min = 30.dp)
                        .heightIn(min = 20.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = White,
                        checkedTrackColor = White,
                        checkedTrackAlpha = 0.5f,
                        uncheckedThumbColor = Haze,
                        uncheckedTrackColor = Warm
                    )
                )
            }

            if (arrowIcon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(arrowIcon),
                    contentDescription = "Arrow",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .size(24.dp),
                    tint = ArrowTint
                )
            }
        }

        // The divider is emitted after the Box and outside it, so it is laid out by whatever
        // layout the caller invokes this from, not inside the row's clip.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
                color = ModalTagBackground
            )
        }
    }
}
