/*
 * Supplies the finish-ride button's label as a RowScope extension lambda, so it can run only
 * inside a Row-like scope. A centred column holds one text line in the theme's on-accent colour
 * and medium font.
 */
package app.codec2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies

// Content of the button that finishes the ride.
val FinishRideButton: @Composable RowScope.() -> Unit = {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Line height equals the 16 sp font size, so the label adds no extra leading above or
        // below its single line.
        Text(
            text = "Завершить поездку",
            color = AppTheme.colorOnAccent,
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            lineHeight = 16.sp,
        )
    }
}
