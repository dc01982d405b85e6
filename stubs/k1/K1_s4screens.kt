@file:JvmName("K1S4screens")
// Stands in for Compose animation's AnimationSpec and the confirm-value callback of a draggable
// state under the names the code uses for them in package k1.
package k1

typealias AnimationSpec<T> = androidx.compose.animation.core.AnimationSpec<T>

/** Whether a draggable state may settle at the given value. */
typealias ConfirmValueChange<T> = (T) -> Boolean
