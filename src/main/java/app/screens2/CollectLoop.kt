/*
 * Collects the wrapped flow into the given collector through an OperatorCollector with operator
 * number 3.
 */
package app.screens2

import app.flow7.OperatorCollector
import kotlinx.coroutines.flow.FlowCollector
import wi0.e_2
import wi0.*

class CollectLoop(
    private val flow: e_2<Any?>
) {
    suspend fun invoke(it: FlowCollector<Any?>) {
        flow.collect(OperatorCollector(it, 3))
    }
}
