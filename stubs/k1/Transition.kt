// Stands in for compose animation's Transition (k1.j0_2) and FiniteAnimationSpec (k1.f0_2) under their R8 names.
package k1

typealias j0_2 = androidx.compose.animation.core.Transition<*>
typealias f0_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
