@file:JvmName("Render")
// Stand-in for R8-renamed foundation types placed in app.compose.render: MutatePriority (p1_2).
package app.compose.render

import androidx.compose.foundation.MutatePriority

typealias p1_2 = MutatePriority

typealias g2_2 = androidx.compose.foundation.ScrollState

/** ScrollState.maxValue */
fun androidx.compose.foundation.ScrollState.g(): Int = maxValue
/** ScrollState.value */
fun androidx.compose.foundation.ScrollState.h(): Int = value
