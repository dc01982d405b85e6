@file:JvmName("R1S5estimates")
// Stand-in for a member of an R8-renamed foundation.layout class: a() of a BoxWithConstraints scope
// (r1.r_2 here) is its maxWidth in dp.
package r1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun BoxScope.a(): Float = (this as BoxWithConstraintsScope).maxWidth.value
