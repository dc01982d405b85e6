package app.animation4

import app.map.BaseMapController
import kotlin.jvm.internal.Ref

// Passes the captured zoom value to the controller

fun applyZoom(
    valueSink: BaseMapController,
    valueHolder: Ref.DoubleRef
) {
    // Reads the holder's element at call time, not when it was captured.
    val value = valueHolder.element
    valueSink.setZoom(value)
}
