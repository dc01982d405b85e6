package app.order.state

import app.bramelin.CreateBrameLin
import app.bramelin.SetTicketTypeChoice
import kotlinx.coroutines.launch

/** The intercity ticket creation screen's intents: the ticket sent (RefreshAction), its type chosen (ClearSelectionStep). */
fun ContentViewModel.handleDraftIntent(intent: Any?) {
    when (intent) {
        CreateBrameLin -> scope.launch { RefreshAction(this@handleDraftIntent)(this) }
        is SetTicketTypeChoice -> scope.launch { ClearSelectionStep(this@handleDraftIntent, intent)() }
    }
}
