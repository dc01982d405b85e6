// Stands in for Compose animation-core's AnimationSpec<Float> under its R8 name (k1.m_2), the spec a
// draggable sheet settles with.
package k1

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>
