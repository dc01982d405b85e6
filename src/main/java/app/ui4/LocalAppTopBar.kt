/*
 * A full-size row, padded 8 dp on each side, holds one vertically centred icon button that shows
 * the hamburger drawable and forwards its click to the callback.
 */
package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R

/** The map panel's bar: the menu button, which runs [onBackClick] (the map's back action). */
@Composable
fun LocalAppTopBar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            // A null content description leaves the icon unlabelled for accessibility services.
            Icon(painterResource(R.drawable.ic_hamburger), contentDescription = null)
        }
    }
}
