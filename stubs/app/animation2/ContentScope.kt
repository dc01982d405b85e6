// Stands in for Compose's AnimatedContentTransitionScope (what an AnimatedContent transition spec receives)
// under the name the code uses for it.
package app.animation2

typealias ContentScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
