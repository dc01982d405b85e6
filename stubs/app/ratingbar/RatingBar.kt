// Stands in for the compose rating-bar library (no registry serves it) under the names the trip
// rating content uses: a row of stars that shows [rating] and lets the user pick a whole number of
// stars by tapping. A tap reports the new value to onValueChange and then to onRatingChanged.
package app.ratingbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How the bar looks: the number of stars, their size and spacing, and the filled and empty colours. */
data class RatingBarConfig(
    val numStars: Int = 5,
    val size: Dp = 32.dp,
    val padding: Dp = 4.dp,
    val activeColor: Color = Color(0xFFFFC107),
    val inactiveColor: Color = Color(0xFFD9D9D9),
)

@Composable
fun RatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    config: RatingBarConfig = RatingBarConfig(),
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(config.padding)) {
        for (star in 1..config.numStars) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (star <= rating) config.activeColor else config.inactiveColor,
                modifier = Modifier.size(config.size).clickable {
                    onValueChange(star.toFloat())
                    onRatingChanged(star.toFloat())
                },
            )
        }
    }
}
