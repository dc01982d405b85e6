// Stands in for kotlinx.coroutines' MutableStateFlow(value) factory under the name the code uses for it.
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> mutableStateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
