@file:JvmName("Animation2")
// Stand-in for R8-renamed animation types placed in app.animation2: AnimatedVisibilityScope (x_2).
package app.animation2

import androidx.compose.animation.AnimatedVisibilityScope

typealias x_2 = AnimatedVisibilityScope
