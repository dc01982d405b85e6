package app.intercity

import app.backstack.ValueHolder
import app.model3.ClientBrameLin
import app.ticket.ClientBrameLinUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the intercity draft's streams read off [upstream] (the screen's channel, each value in its
 * ValueHolder): kind 0 is a draft handed back (the draft dialog's new one), as the screen's model (a
 * stored draft is mapped with [IntercityDraftRepository.toDto]); kinds 1 (the draft's events) and 2
 * (its failures) hand the other values on as they come.
 */
class FlowSource(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { held ->
            val value = if (held is ValueHolder<*>) held.value else held
            if ((kind == 0) != (value is ClientBrameLin || value is ClientBrameLinUiModel)) return@collect
            collector.emit(
                if (value is ClientBrameLin) with(IntercityDraftRepository) { value.toDto() } else value
            )
        }
    }
}
