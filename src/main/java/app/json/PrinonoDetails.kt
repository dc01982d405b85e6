package app.json

import androidx.compose.foundation.lazy.LazyListScope
import app.prinono.state2.PrinonoIntent
import app.prinono.state2.PrinonoState
import app.rennero.PrinonoCreatedTicketInfo

/** The created ticket's list: the search summary, the selected type's header and the tickets or their absence ([DispatchingLambda] 10). */
fun LazyListScope.prinonoDetails(details: PrinonoCreatedTicketInfo, state: PrinonoState, performIntent: (PrinonoIntent) -> Unit) {
    DispatchingLambda(details, state, performIntent, 10).invoke(this)
}
