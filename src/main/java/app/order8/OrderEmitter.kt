/*
 * Accepts values without doing anything in mode 0. In any other mode, every emit throws: a
 * null-pointer exception for null, otherwise ClassCastException.
 */
package app.order8

import kotlinx.coroutines.flow.FlowCollector

class OrderEmitter(private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> Unit
            else -> {
                // This collector never accepts a value.
                value!!
                throw ClassCastException()
            }
        }
    }
}
