package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.state.MapAction
import app.map.state.MapState
import app.model2.ProfileInfo

/** The profile row above the map: the user's name (or phone); a tap opens the profile. */
@Composable
fun RoutePathContent(profileInfo: ProfileInfo, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onAction).padding(16.dp)) {
        Text(text = profileInfo.name ?: profileInfo.phone)
    }
}

/** The map screen's ads area: shown only while the stored preference enables ads. */
@Composable
fun AdsScreenContent(state: MapState, performIntent: (MapAction) -> Unit, useAds: Boolean) {
    if (useAds) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = state.profileInfo?.name.orEmpty())
        }
    }
}
