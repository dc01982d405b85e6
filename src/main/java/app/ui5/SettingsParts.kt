/*
 * Builds the settings screen from a top bar, a content column and a generic row layout. Taps
 * become intents through the caller's performIntent: the back arrow sends NavigateBack and the
 * language entry sends SectionClicked with the key "language". SettingsItemContent lays out one
 * entry and decides from its nullable arguments whether a label and the arrow appear.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.events3.BaseViewModel
import kz.taksiregion.client.R
import panels.SectionClicked
import settings.SettingsIntent

/** The settings screen's bar: its title and the back arrow, which sends [SettingsIntent.NavigateBack]. */
@Composable
fun SettingsTopBar(performIntent: (Any) -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.map_menu_settings)) },
        navigationIcon = {
            IconButton(onClick = { performIntent(SettingsIntent.NavigateBack) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Navigation back button")
            }
        },
    )
}

/** The settings list: the app language entry, which opens the language section. */
@Composable
fun SettingsContent(state: BaseViewModel, performIntent: (Any) -> Unit, padding: PaddingValues = PaddingValues(0.dp)) {
    // The caller's padding keeps the column clear of surrounding bars. It is zero by default, so
    // the column can also be drawn on its own.
    Column(Modifier.padding(padding)) {
        SettingsItemButton(
            onClick = { performIntent(SectionClicked("language")) },
            icon = R.drawable.ic_settings,
            textSettings = stringResource(R.string.app_language),
        )
    }
}

/**
 * One settings entry: its icon and text, an optional [label] (a string resource) after the text, and
 * the arrow unless [clickIconVisible] is false; a tap runs [onClick] while [enabled].
 */
@Composable
fun SettingsItemContent(
    onClick: () -> Unit,
    enabled: Boolean,
    icon: Int,
    textSettings: String,
    clickIconVisible: Boolean?,
    label: Int?,
) {
    // clickable comes before padding, so the whole row, inset included, is the touch target. With
    // enabled false, taps are ignored but the row still draws the same.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services skip it and the text
        // carries the entry's meaning.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        // weight(1f) gives the text all the width left over, which pushes the label and the arrow
        // to the row's end.
        Text(textSettings, modifier = Modifier.weight(1f).padding(start = 16.dp))
        // label is a string resource id resolved here. When it is null, nothing is drawn and no
        // end padding is added.
        if (label != null) Text(stringResource(label), modifier = Modifier.padding(end = 8.dp))
        // The check is against false, not true, so a null clickIconVisible shows the arrow just as
        // true does.
        if (clickIconVisible != false) {
            Image(painterResource(R.drawable.ic_next), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}
