package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The map's corner button (the side menu); it does nothing while disabled. */
@Composable
fun MapActionButton(enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled, modifier = Modifier.padding(8.dp)) {
        Icon(Icons.Filled.Menu, contentDescription = null)
    }
}

/** A small spinner shown while the map is still loading. */
@Composable
fun MapLoadingIndicator(loading: Boolean) {
    if (loading) {
        CircularProgressIndicator(Modifier.padding(16.dp).size(24.dp), strokeWidth = 2.dp)
    }
}
