package app.compose.render

/** A camera preview's surface request; [continuation] attaches the surface once it is there. */
class SurfaceTarget {
    var continuation: Any? = null
}
