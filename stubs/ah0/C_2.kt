// Stands in for Compose animation-core's VectorizedFloatAnimationSpec under its R8 name (ah0.c_2): a float
// animation spec applied to every dimension of an animation vector.
package ah0

typealias c_2 = androidx.compose.animation.core.VectorizedFloatAnimationSpec<*>
