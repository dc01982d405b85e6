/*
 * Draws the empty-list state as a single lazy item: an illustration followed by a centered caption
 * in the secondary text color.
 */
package empty

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

internal object EmptyListItem {
    @Composable
    fun LazyItemScope.invoke() {
        // The fixed 137 by 120 dp size keeps the picture's space the same whatever the drawable's
        // own dimensions are.
        Image(
            painter = painterResource(R.drawable.ic_empty_folder),
            contentDescription = null,
            modifier = Modifier
                .height(120.dp)
                .width(137.dp)
        )
        // The caption is a literal in code rather than a string resource. The 16dp top padding
        // separates it from the image, and the 24sp line height sets its spacing if it wraps.
        Text(
            "Список пуст",
            style = TextStyle(
                color = AppTheme.secondaryTextColor,
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            ),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}
