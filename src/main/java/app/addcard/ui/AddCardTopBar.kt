/*
 * A flat bar for the add-card screen whose back icon does not navigate by itself: it sends the
 * Back intent so the store decides how to leave.
 */
package app.addcard.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.addcard.AddCardIntent
import app.ui3.AppTheme
import kz.taksiregion.client.R

/** The add-card screen's bar: its title and the back button, which sends [AddCardIntent.Back]. */
@Composable
fun AddCardTopBar(performIntent: (Any) -> Unit) {
    // Zero elevation drops the bar's shadow; its background is the theme's surface colour.
    TopAppBar(
        title = { Text(stringResource(R.string.payment_add_card)) },
        navigationIcon = {
            IconButton(onClick = { performIntent(AddCardIntent.Back) }) {
                // The icon has a null content description, so accessibility services get no label
                // for it.
                Icon(painterResource(R.drawable.ic_back), null)
            }
        },
        backgroundColor = AppTheme.colorSurface,
        elevation = 0.dp,
    )
}
