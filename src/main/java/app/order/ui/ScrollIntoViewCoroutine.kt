/*
 * For a positive distance only, passes the difference scrollState.g() minus scrollState.h() to
 * r3_2.i.
 */
package app.order.ui

import app.compose.render.g
import app.compose.render.h
import ride.anim.r3_2
import androidx.compose.foundation.ScrollState

suspend fun ScrollIntoViewCoroutine(distance: Float, scrollState: ScrollState) {
    if (distance > 0) {
        r3_2.i(scrollState, (scrollState.g() - scrollState.h()).toFloat())
    }
}
