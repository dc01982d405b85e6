// Stands in for kotlinx.coroutines' flow types under the names the screens use for them: a flow a
// composable collects side effects from (FlowScope, EffectFlow) and the shared flow a view model's
// exit requests go through (ExitHandler, BaseViewModel.exitHandler). Typealiases to the library.
package flows

typealias FlowScope = kotlinx.coroutines.flow.Flow<Any?>

typealias EffectFlow = kotlinx.coroutines.flow.Flow<Any?>

typealias ExitHandler = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

// Stands in for kotlinx-coroutines' flow types under the names the screens' content uses for a screen's
// one-shot effects and its exit signal (as flows.EffectFlow and flows.ExitHandler).
typealias EffectStream = kotlinx.coroutines.flow.Flow<Any?>

typealias ExitSignal = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
