package button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

// Label of the "ready" button: a single line, ellipsized when too long.
val ReadyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.ready),
        fontSize = 16.sp,
        fontFamily = FontFamilies.medium,
        letterSpacing = 1.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
