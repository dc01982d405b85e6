package app.order.ui

import app.compose.render.g
import app.compose.render.g2_2
import app.compose.render.h
import ride.anim.r3_2

suspend fun ScrollIntoViewCoroutine(distance: Float, scrollState: g2_2) {
    // Zero or negative distances do nothing. Only the sign of distance is used, never its size.
    if (distance > 0) {
        r3_2.i(scrollState, (scrollState.g() - scrollState.h()).toFloat())
    }
}
