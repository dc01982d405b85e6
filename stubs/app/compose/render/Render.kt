@file:JvmName("Render")
// Stand-in for R8-renamed foundation types placed in app.compose.render: MutatePriority (p1_2).
package app.compose.render

import androidx.compose.foundation.MutatePriority

typealias p1_2 = MutatePriority
