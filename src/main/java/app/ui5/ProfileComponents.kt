/*
 * Lays out the profile data as one scrolling column: a title, then a single rounded card in the
 * surface colour holding the name and the phone, each under a smaller secondary label, with the
 * rides line last. Colours come from AppTheme and fonts from FontFamilies on each composition.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import profile.ProfileInfoUiModel

/** The profile screen's data: the client's name and phone, and the rides taken. */
object ProfileComponents {
    @JvmStatic
    @Composable
    fun Content(profileInfo: ProfileInfoUiModel, performIntent: (Any?) -> Unit) {
        // The theme gives colours as packed numbers, and toULong turns them into the form the
        // Color constructor for packed colour bits takes.
        val primary = Color(AppTheme.textPrimary().toULong())
        val secondary = Color(AppTheme.textSecondary().toULong())
        // Padding comes after verticalScroll, so the 16dp inset lies inside the scrolled content
        // and moves with it.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.profile_profile_your_data), color = primary, fontSize = 16.sp, fontFamily = FontFamilies.title)
            // Order matters here: the first padding is the gap below the title, outside the card;
            // the background then fills the rounded card; the last padding insets the text inside
            // it.
            Column(
                Modifier.padding(top = 16.dp).fillMaxWidth()
                    .background(Color(AppTheme.colorSurface().toULong()), RoundedCornerShape(8.dp)).padding(16.dp),
            ) {
                Text(stringResource(R.string.profile_profile_your_name), color = secondary, fontSize = 12.sp, fontFamily = FontFamilies.regular)
                Text(profileInfo.name, color = primary, fontSize = 16.sp, fontFamily = FontFamilies.regular)
                Text(stringResource(R.string.profile_profile_your_phone), modifier = Modifier.padding(top = 12.dp), color = secondary, fontSize = 12.sp, fontFamily = FontFamilies.regular)
                Text(profileInfo.phone, color = primary, fontSize = 16.sp, fontFamily = FontFamilies.regular)
                // The rides value is shown exactly as it arrives, so any wording or number format
                // must already be in the string.
                Text(profileInfo.rides, modifier = Modifier.padding(top = 12.dp), color = secondary, fontSize = 14.sp, fontFamily = FontFamilies.regular)
            }
        }
    }
}
