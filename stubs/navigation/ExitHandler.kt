// Stands in for kotlinx.coroutines' MutableSharedFlow of a screen's exit signals under the name the code uses for it.
package navigation

typealias ExitHandler = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
