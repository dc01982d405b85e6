// Stands in for kotlinx.coroutines' MutableStateFlow factory function under the name the code uses.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

object Flows {
    /** MutableStateFlow(value) */
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
