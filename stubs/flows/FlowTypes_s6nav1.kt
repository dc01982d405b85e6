// Stands in for kotlinx-coroutines' flow types under the names the screens' content uses for a screen's
// one-shot effects and its exit signal (as flows.EffectFlow and flows.ExitHandler).
package flows

typealias EffectStream = kotlinx.coroutines.flow.Flow<Any?>

typealias ExitSignal = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
