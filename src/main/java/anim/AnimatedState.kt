package anim

import androidx.compose.runtime.State

/** The value an animation has reached, read where the layer is drawn. */
class AnimatedState(private val state: State<Any?>) {
    val value: Any? get() = state.value
}
