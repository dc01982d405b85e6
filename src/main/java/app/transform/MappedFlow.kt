package app.transform

import app.alrinex.RentEndViewModel
import app.model5.ScootersSessionsSharedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The rent-end screen's mapping stages over the sessions per city: [kind] 2 picks the sessions of the
 * screen's city ([owner] is its view model), 3 the rents among them (empty without sessions).
 */
class MappedFlow(private val source: Flow<*>, private val owner: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapped: Flow<Any?> = when (kind) {
            2 -> source.map { (it as Map<*, *>)[(owner as RentEndViewModel).cityId] }
            3 -> source.map { (it as ScootersSessionsSharedModel?)?.rents.orEmpty() }
            else -> throw IllegalStateException("MappedFlow kind $kind")
        }
        mapped.collect(collector)
    }
}
