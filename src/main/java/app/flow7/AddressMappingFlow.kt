package app.flow7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] as the address search reads it: each value mapped by [AddressMapper] in [mode]. */
class AddressMappingFlow(
    private val upstream: Flow<*>,
    private val presenter: AddressSearchPresenter,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapper = AddressMapper(collector, presenter, mode)
        upstream.collect { mapper.emit(it) }
    }
}
