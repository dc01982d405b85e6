package app.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands a flow to callers that cannot collect it directly; [currentValue] reads the latest value
 * when the flow is a StateFlow, and is null otherwise.
 */
class ScanDispatcher<T>(val flow: Flow<T>) {
    fun currentValue(): T? = (flow as? StateFlow<T>)?.value

    fun current(): T? = currentValue()

    /** The latest value, as callers read a state. */
    val value: T? get() = currentValue()
}
