@file:JvmName("O1_2S7screens")
// Stands in for Compose foundation's DraggableAnchorsConfig under its R8 name (ride.anim.o1_2): a = its `at`
// (the anchor value sits at the given position in pixels).
package ride.anim

import androidx.compose.foundation.gestures.DraggableAnchorsConfig

typealias o1_2 = DraggableAnchorsConfig<Any>

fun DraggableAnchorsConfig<Any>.a(value: Any, position: Float) = value at position
