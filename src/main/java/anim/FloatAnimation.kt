package anim

import androidx.compose.runtime.FloatState

/** A running float animation read frame by frame: current() is the value it has reached. */
class FloatAnimation(private val state: FloatState) {
    fun current(): Float = state.floatValue
}
