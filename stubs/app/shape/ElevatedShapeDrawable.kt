// Stands in for material's MaterialShapeDrawable as the app's MaterialShapeUtils in
// app/ui5/FormDataBuilder.kt reads it: its state's elevation overlay and parent elevation, and the
// z it recomputes from them.
package app.shape

/** Whether elevation tints the shape's colour. */
class ElevationOverlay(@JvmField val isEnabled: Boolean)

class DrawableState(@JvmField var elevationOverlay: ElevationOverlay?) {
    @JvmField var elevation: Float = 0f
    @JvmField var parentAbsoluteElevation: Float = 0f
    @JvmField var z: Float = 0f
}

class ElevatedShapeDrawable(@JvmField val drawableState: DrawableState) {
    /** The shape's z: its own elevation over its parents'. */
    fun updateZ() {
        drawableState.z = drawableState.parentAbsoluteElevation + drawableState.elevation
    }
}
