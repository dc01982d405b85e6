// Stands in for kotlinx.coroutines' MutableSharedFlow (a screen's stream of navigation arguments) under the
// name the code uses for it.
package flow

typealias FlowScope = kotlinx.coroutines.flow.MutableSharedFlow<*>
