/*
 * Composable lambda that shows one centred line of localized text saying the map service is not
 * available, in the app font at 14 sp with the theme text colour.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.AppText
import kz.taksiregion.client.R

// Message shown in place of the map when the map service is not available.
val MapUnavailableContent: @Composable () -> Unit = {

    Box {
        // Padding follows alignment in the modifier chain, keeping 16 dp clear on both sides of
        // the text.
        AppText(
            text = stringResource(R.string.map_service_not_available),
            style = TextStyle(fontSize = 14.sp, fontFamily = appFontFamily),
            color = AppTheme.colorText,
            modifier = Modifier.align(Alignment.Center).padding(start = 16.dp, end = 16.dp),
            maxLines = 1
        )
    }
}
