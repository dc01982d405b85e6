package app.transform

import app.alrinex.RentEndViewModel
import app.model5.ScootersSessionsSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The rent-end sheet's stages over the rents and bookings per city: [kind] 2 picks the sessions of
 * the view model's city (null when it has none), 3 their rents (null with no sessions).
 */
internal class MappedFlow(
    private val upstream: Flow<*>,
    private val viewModel: RentEndViewModel,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    2 -> (value as Map<*, *>?)?.get(viewModel.cityId)
                    3 -> (value as ScootersSessionsSharedModel?)?.rents
                    else -> throw IllegalStateException("MappedFlow: no stage $kind")
                }
            )
        }
    }
}
