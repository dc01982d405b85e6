// Stands in for Compose foundation's DraggableAnchorsConfig under the name app.anchors.AnchorsConfig; `at` places one anchor.
package app.anchors

import androidx.compose.foundation.gestures.DraggableAnchorsConfig

typealias AnchorsConfig = DraggableAnchorsConfig<Any?>

/** Places the anchor [value] at [position] pixels. */
fun <T> DraggableAnchorsConfig<T>.at(value: T, position: Float) {
    value at position
}
