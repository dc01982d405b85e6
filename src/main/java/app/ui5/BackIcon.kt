package app.ui5

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import functions.IntentHandler
import kz.taksiregion.client.R

/** The top bar's back button: the back arrow, handing each click on to backClick. */
@Composable
fun BackIcon(backClick: IntentHandler) {
    IconButton(onClick = { backClick(Unit) }) {
        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "arrow back")
    }
}
