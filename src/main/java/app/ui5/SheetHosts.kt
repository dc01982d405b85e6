package app.ui5

import kotlinx.coroutines.flow.MutableSharedFlow

/** The component renderer a sheet hands its foreground content to, under the name the sheets use. */
typealias ActionSheetForegroundConfigProvider = app.backstack.ComponentRenderer

/** An exit handler takes an effect by emitting it to whoever closes the screen. */
internal fun MutableSharedFlow<Any?>.handle(effect: Any?) {
    tryEmit(effect)
}
