package app.bonuses3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import kz.taksiregion.client.R

/**
 * A comment's text as an action; the ticket's departure and destination labels are comment
 * texts too.
 */
open class CommentText(
    val text: String? = null,
) : app.state.Action() {
    companion object {
        /**
         * The chosen country as a plain row (the phone field's prefix): the flag of [isoCode] and [code]
         * in [textColor], bold when [isSelected]; `app.ui5.CountryItem` without the click.
         */
        @JvmStatic
        @Composable
        fun show(modifier: Modifier, code: String, isoCode: String, textColor: Long, isSelected: Boolean) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(if (isoCode == "KK") R.drawable.ic_kazakhstan else R.drawable.ic_russia),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = code,
                    style = AppTheme.listItem.copy(color = Color(textColor.toULong())),
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1
                )
            }
        }
    }
}
