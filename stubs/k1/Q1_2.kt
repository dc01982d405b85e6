@file:JvmName("Q1_2")
// Stands in for compose animation's TwoWayConverter (k1.q1_2) and its constructor from the two conversions.
package k1

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

typealias q1_2 = TwoWayConverter<*, *>

fun <T, V : AnimationVector> q1_2(convertToVector: (T) -> V, convertFromVector: (V) -> T): TwoWayConverter<T, V> =
    TwoWayConverter(convertToVector, convertFromVector)
