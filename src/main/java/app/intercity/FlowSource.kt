package app.intercity

import app.model3.ClientBrameLin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the intercity draft's streams read off [upstream]: kind 0 is the draft, as the screen's
 * model (a stored draft is mapped with [IntercityDraftRepository.toDto]); kinds 1 (the draft's
 * events) and 2 (its failures) hand the values on as they come.
 */
class FlowSource(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                if (kind == 0 && value is ClientBrameLin) with(IntercityDraftRepository) { value.toDto() } else value
            )
        }
    }
}
