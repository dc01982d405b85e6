@file:JvmName("A3")
// Stand-in for R8-renamed androidx.compose.ui.graphics.drawscope types (package a3): DrawScope (e_2).
package a3

import androidx.compose.ui.graphics.drawscope.DrawScope

typealias e_2 = DrawScope
