// Stand-in for the R8-renamed AnimationSpec of androidx.compose.animation.core (k1.m_2), of the Float
// animations the anchored draggables snap with.
package k1

typealias m_2 = androidx.compose.animation.core.AnimationSpec<Float>
