package app.ui4

import android.view.View
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView
import app.actions2.MultiLambda
import app.bonus.state2.BonusHistoryState
import app.help.HelpState
import app.state2.DialogState
import components.composeIn
import zalvetix.ZalveTixState

// Screens whose restarts ComposeContentWrapper runs, in the form the restart calls them: the state,
// the screen's intent handler, then the composer and the changed flags. Their lists are
// MultiLambda's list contents for the same states.

/** The bonus history: a row per transaction, placeholder rows while it loads. */
fun BonusHistoryScreen(state: BonusHistoryState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(4, state, performIntent).invoke(this) } }

/** The family account: its header items, the members and the add-member button. */
fun FamilyScreen(state: ZalveTixState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(5, state, performIntent).invoke(this) } }

/** The help reader: a row per chapter. */
fun ReaderScreen(state: HelpState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(13, state, performIntent).invoke(this) } }

/** The time picker dialog: a 24-hour picker set to the state's time; each change goes to performIntent. */
fun DialogScreen(state: DialogState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { AndroidView(factory = { context -> MultiLambda(7, state, performIntent).invoke(context) as View }) }

/** The user's carpool tickets (reservations): a row per ticket, or the empty-list placeholder. */
fun ReservationEntryScreen(state: app.tickets.Loaded, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { LazyColumn { MultiLambda(2, state, performIntent).invoke(this) } }
