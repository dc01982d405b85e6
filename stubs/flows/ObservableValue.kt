// Stands in for kotlinx.coroutines' MutableStateFlow of a flag, which the shrunk build names flows.ObservableValue.
package flows

typealias ObservableValue = kotlinx.coroutines.flow.MutableStateFlow<Boolean>
