// Stands in for kotlinx.coroutines' MutableSharedFlow<Any?> under the name the options sheet takes its
// exit signal by (wi0.ExitHandler, as navigation.ExitHandler).
package wi0

typealias ExitHandler = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
