// Stands in for Compose's AnimatedVisibilityScope under the second name the code uses for it (x_2 is the other).
@file:JvmName("Scopes")
package app.animation2

typealias RelativeSmoothQuadSegment = androidx.compose.animation.AnimatedVisibilityScope
