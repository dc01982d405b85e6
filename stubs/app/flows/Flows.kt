// Stands in for kotlinx.coroutines.flow under the app name the phone screen reaches it by: the
// flow helpers (app.flow.Flows) and MutableStateFlow.
package app.flows

typealias Flows = app.flow.Flows

typealias MutableStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
