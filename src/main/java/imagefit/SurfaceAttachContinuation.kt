package imagefit

/** Attaches a requested surface: runs the acquirer's surface provider with it while it is held. */
class SurfaceAttachContinuation(private val acquirer: SurfaceAcquirer, private val unused: Any?) : suspend (f1.c_2) -> Unit {
    override suspend fun invoke(surface: f1.c_2) {
        acquirer.acquireSurface(surface)
    }
}
