// Stands in for CameraX viewfinder's types under the names the viewfinder composables use: the surface request
// (its size and the implementation mode it asks for, null = let the viewfinder choose), TransformationInfo
// (SurfaceSource) and ImplementationMode.
package viewfinder

typealias SurfaceSource = camera.transform.ImageTransform
typealias ImplementationMode = camera.transform.ImageSpec

class SurfaceRequest(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val implementationMode: ImplementationMode? = null,
) {
    /** Set once the viewfinder said it will provide no surface for this request. */
    @Volatile var isCancelled: Boolean = false
        private set

    /** The surface the request is answered with (i_2; a = complete it). */
    @JvmField val i_2: SurfaceResult = SurfaceResult()

    /** The request's cancellation (j; c = the future completed once the request is cancelled). */
    @JvmField val j: RequestCancellation = RequestCancellation()

    /** provideSurface: answers the request with [surface]; [onResult] hears once the surface was handed over. */
    fun provideSurface(surface: Any?, executor: java.util.concurrent.Executor, onResult: (Any?) -> Unit) {
        i_2.a(surface)
        executor.execute { onResult(surface) }
    }

    /** willNotProvideSurface: the request is cancelled. */
    fun c() {
        isCancelled = true
        j.c.complete()
    }
}

/** A surface request's cancellation: [c] completes once the request is cancelled. */
class RequestCancellation {
    @JvmField val c: s4.h_2 = s4.h_2()
}

/** The answer to a surface request: a = complete it with the surface (null when none is given). */
class SurfaceResult {
    val surface = kotlinx.coroutines.CompletableDeferred<Any?>()
    fun a(value: Any?): Boolean = surface.complete(value)
}
