// Stands in for Compose animation's AnimatedContent transition scope under the name the code uses
// for it.
package transitions

typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

