// Compose animation's AnimatedVisibilityScope under the package the registration content names it in.
package app.animation2

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
