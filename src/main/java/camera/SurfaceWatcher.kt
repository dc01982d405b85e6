package camera

/** Told once the camera preview's surface is ready. */
fun interface SurfaceWatcher {
    fun onSurface()
}
