package app.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * [label] 0 draws the offer price button label, any other value the thunder icon.
 */
class PriceContent(
    val label: Int
) {

    /**
     * These two shared instances cover both values of [label], so callers can reuse them instead
     * of allocating new ones.
     */
    companion object {
        @JvmField
        val offerPriceInstance = PriceContent(0)

        @JvmField
        val thunderInstance = PriceContent(1)
    }

    /**
     * [scope] is the button row for the price label and the animated visibility scope for the icon.
     */
    @Composable
    fun invoke(scope: Any) {
        // Only 0 selects the text; every other value falls through to the icon, so values other
        // than 0 and 1 also draw the icon.
        when (label) {
            // Limited to one line with an ellipsis, so the label cannot wrap inside the button.
            0 -> Text(
                text = stringResource(R.string.offer_price),
                fontSize = 16.sp,
                fontFamily = FontFamilies.medium,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            else -> Image(
                painter = painterResource(R.drawable.ic_thunder_small),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(13.dp)
            )
        }
    }

}
