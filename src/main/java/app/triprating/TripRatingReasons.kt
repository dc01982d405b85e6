/*
 * Lays out the rating reasons as a grid of outlined texts, two to a row, and turns each tap into a
 * toggle intent. The list of reasons stays fixed while the selection comes from state, so a toggle
 * shows up only as a change of text and border colour on the next recomposition.
 */
package app.triprating

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppColors

/**
 * The reasons a rated trip can be praised or blamed for ([ratings], string resources), two to a
 * row; a reason in [favoriteReasons] or ticked in [state] is drawn in [starsTint] (a colour such
 * as "#FFC107"). A tap sends [TripRatingContract.Intent.ReasonToggled].
 */
@Composable
fun TripRatingReasons(
    ratings: List<Int>,
    favoriteReasons: List<Int>,
    state: TripRatingState?,
    starsTint: String,
    performIntent: (TripRatingContract.Intent) -> Unit,
) {
    // If parseColor rejects the tint string, the chips fall back to the theme's primary colour
    // instead of crashing.
    val tint = runCatching { Color(android.graphics.Color.parseColor(starsTint)) }.getOrDefault(AppColors.primary())
    Column(
        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // chunked(2) splits five reasons into rows of 2, 2 and 1. The lone text in the last row
        // has weight 1 in its row, so it spans the full width.
        ratings.chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { reason ->
                    val chosen = reason in favoriteReasons || state?.selectedReasons?.contains(reason) == true
                    // A reason is highlighted if it is a favourite or ticked in state, and a null
                    // state highlights only favourites. A tap on a favourite still sends
                    // ReasonToggled, although it stays highlighted either way.
                    Text(
                        text = stringResource(reason),
                        fontSize = 14.sp,
                        color = if (chosen) tint else AppColors.textPrimary(),
                        modifier = Modifier
                            .weight(1f)
                            .border(1.dp, if (chosen) tint else AppColors.border(), RoundedCornerShape(8.dp))
                            .background(AppColors.cardBackground(), RoundedCornerShape(8.dp))
                            .clickable { performIntent(TripRatingContract.Intent.ReasonToggled(reason)) }
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                    )
                }
            }
        }
    }
}
