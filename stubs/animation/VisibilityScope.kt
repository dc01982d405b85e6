// Stands in for Compose's AnimatedVisibilityScope under the name the code uses for it.
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
