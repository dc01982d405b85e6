package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions2.MultiLambda
import app.tickets.Loaded

/** What the user asks of the "my tickets" screen. */
sealed class StateAction {
    /** Leave the screen. */
    object OnGoBack : StateAction()

    /** Pulled to refresh: load the tickets again. */
    object OnRefresh : StateAction()

    /** Asked to try again after the connection failed. */
    object OnTryAgain : StateAction()

    /** Confirmed the cancellation of the ride in the dialog. */
    class OnCancelRide : StateAction()
}

/** The user's tickets, one row each (route and details; a tap sends OnTicketClick), or the empty-list placeholder. */
@Composable
fun LoadedContent(state: Loaded, performIntent: (StateAction) -> Unit) {
    LazyColumn { MultiLambda(2, state, performIntent).invoke(this) }
}

/** An 8 dp high divider band. */
@Composable
fun HorizontalDivider8(color: Color) {
    Divider(Modifier.fillMaxWidth().height(8.dp), color = color)
}

/** A full-width text button drawn in the text style its caller provides (LocalTextStyle). */
@Composable
fun BeautifulButton(text: String, modifier: Modifier, onClickAction: () -> Unit) {
    TextButton(onClick = onClickAction, modifier = modifier.fillMaxWidth()) {
        Text(text, style = LocalTextStyle.current)
    }
}
