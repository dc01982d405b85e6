package app.ui4

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import app.state.BaseState
import locationbutton.LocationButtonClicked

/** The map's location button: a click asks to show the user's position. */
@Composable
fun LocationButton(state: BaseState, performIntent: (Any?) -> Unit) {
    FloatingActionButton(onClick = { performIntent(LocationButtonClicked) }) {
        Icon(Icons.Filled.LocationOn, contentDescription = null)
    }
}
