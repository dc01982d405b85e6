// Stands in for Compose animation's AnimatedContent transition scope and content transform (enter with exit)
// under the names the code uses for them.
package transitions

typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

