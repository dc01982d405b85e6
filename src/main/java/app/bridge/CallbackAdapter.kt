/*
 * Routes calls from many single-method callback interfaces to one target, using kind to pick the
 * branch where an interface has more than one, and casting target to the type that branch expects.
 * Map event callbacks mostly hand the event and a listener to static NativeObserver helpers.
 * Location and task callbacks turn results or errors into calls on target. z and shutdownInternal
 * drive the camera repository's deinit future under its lock. A kind that does not match its
 * target's type fails with ClassCastException only when the callback fires.
 */
package app.bridge

import android.app.PendingIntent
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.s_2
import app.cargo.create.c2_2
import app.cargo.create.h1_2
import app.cargo.create.i0_2
import app.cargo.create.m1_2
import app.cargo.create.v1_2
import app.cargo.create.x_2
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.common.ResolvableApiException
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.movement.GoogleActivityRecognition
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapIdleCallback
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadedCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.RenderFrameStarted
import com.mapbox.maps.RenderFrameStartedCallback
import com.mapbox.maps.SourceAdded
import com.mapbox.maps.SourceAddedCallback
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.SourceDataLoadedCallback
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.SourceRemovedCallback
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedCallback
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageMissingCallback
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleImageRemoveUnusedCallback
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.StyleLoadedCallback
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameStartedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceAddedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceDataLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnSourceRemovedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleDataLoadedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener
import com.mapbox.maps.plugin.delegates.listeners.OnStyleLoadedListener
import com.mapbox.maps.plugin.scalebar.ScaleBarPluginImpl
import com.mapbox.maps.renderer.MapboxRenderer
import app.ui4.n1_2
import h0.b1_2
import h0.c1_2
import h0.e0_2
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u_2
import app.model3.a6_2
import app.model3.p7_2
import wi0.l1_2

import wi0.*
import mi.a
import mi.b
import mi.c
import mi.d
import kotlin.Function0
/**
 * kind is read only by z, d, onFailure, sendMapLoadingError and the CameraChanged and
 * RenderFrameFinished overloads of run; every other override ignores it and always casts target
 * the same way.
 */
class CallbackAdapter(val kind: Int, val target: Any?) :
    c2_2, s4.j_2, i0_2, b1_2, mi.e_2,
    MapLoadingErrorDelegate, PlaybackFinished, MapIdleCallback, StyleImageMissingCallback,
    MapLoadedCallback, StyleImageRemoveUnusedCallback, RenderFrameFinishedCallback,
    SourceRemovedCallback, StyleDataLoadedCallback, CameraChangedCallback, RenderFrameStartedCallback,
    StyleLoadedCallback, SourceAddedCallback, SourceDataLoadedCallback,
    gq.b_2, gq.c_2, gq.d_2, FunctionWithThrowable<Any?, Any?> {

    /**
     * Works under the repository lock b, so the map c, the set d and the stored future e change
     * together. When c is empty it returns the stored future, or k0.n_2.c if there is none.
     * Otherwise it reuses or creates the deinit future, starts releasing every camera and empties
     * c. The listener s_2(2, packed, callback) is attached on packed.d only after the lock is
     * left.
     */
    private fun shutdownInternal(callback: s4.i): Any {
        val packed = target as x_2
        val repository: ah0.f_2 = packed.a
        val listenableFuture: mj.a_2 = synchronized(repository.b) {
            if ((repository.c as LinkedHashMap<*, *>).isEmpty()) {
                (repository.e as s4.l_2?) ?: k0.n_2.c
            } else {
                var deinitFuture: mj.a_2? = repository.e as s4.l_2?
                if (deinitFuture == null) {
                    // kind 29 sends z to its else branch, which stores the completer in
                    // repository.a under the same lock; keeping the future in e makes later
                    // shutdowns reuse it.
                    deinitFuture = ju.f_2.a(CallbackAdapter(29, repository))
                    repository.e = deinitFuture
                }
                (repository.d as HashSet<Any?>).addAll((repository.c as LinkedHashMap<*, *>).values)
                for (camera in (repository.c as LinkedHashMap<*, *>).values as Collection<e0_2>) {
                    // Each release gets its own listener s_2(20, repository, camera) on n1_2.e();
                    // the loop starts the releases but does not wait for them.
                    camera.release().a(s_2(20, repository, camera), n1_2.e())
                }
                (repository.c as LinkedHashMap<*, *>).clear()
                deinitFuture
            }
        }
        listenableFuture.a(s_2(2, packed, callback), packed.d)
        return "CameraX shutdownInternal"
    }

    /**
     * kind 1 starts the shutdown; any other kind, including the 29 used for the deinit future,
     * records the completer in repository.a and returns a label string.
     */
    override fun z(completer: s4.i): Any? {
        return when (kind) {
            1 -> shutdownInternal(completer)
            else -> {
                val repository = target as ah0.f_2
                synchronized(repository.b) {
                    repository.a = completer
                    "CameraRepository-deinit"
                }
            }
        }
    }

    /**
     * Passes each update unchanged to target's j; ObserverSuspendLambda wraps its channel in one
     * of these with kind 0.
     */
    override fun c(update: b0.l_2) {
        (target as l1_2<Any?>).j(update)
    }

    /**
     * kind 3 counts the call and hands the reader on; any other kind pulls the latest image into
     * the sink.
     */
    override fun d(imageReader: c1_2) {
        when (kind) {
            3 -> {
                val acquiredImages: m1_2 = target as m1_2
                synchronized(acquiredImages.a) {
                    // Only the increment of c is guarded by lock a; d(imageReader) runs after the
                    // lock is released.
                    acquiredImages.c++
                }
                acquiredImages.d(imageReader)
            }

            else -> {
                val imageSink: t.m1_2 = target as t.m1_2
                try {
                    // A null image and an IllegalStateException from l() or I() both become an
                    // error passed to K, the first with no cause, the second with e as cause. If
                    // the sink's a is null, nothing is reported. Other exception types propagate.
                    val latestImage: h1_2? = imageReader.l()
                    if (latestImage != null) {
                        imageSink.I(latestImage)
                    } else {
                        val callback = imageSink.a as g0.n_2?
                        if (callback != null) {
                            val id = callback.a
                            val imageAnalysisException = b0.b1_2("Failed to acquire latest image", null)
                            imageSink.K(g0.e_2(id, imageAnalysisException))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val callback = imageSink.a as g0.n_2?
                    if (callback != null) {
                        val imageAnalysisException = b0.b1_2("Failed to acquire latest image", e)
                        imageSink.K(g0.e_2(callback.a, imageAnalysisException))
                    }
                }
            }
        }
    }

    /**
     * The task is never inspected, so target runs whether it succeeded or failed.
     */
    override fun onComplete(task: Task<*>) {
        (target as eo.h_2).invoke()
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            5 -> GoogleDeviceLocationProvider.i(target as GoogleDeviceLocationProvider, exception)
            6 -> GoogleActivityRecognition.Companion.a(target as String, exception)
            else -> {
                // Only an ApiException with status code 6 that is also a ResolvableApiException
                // reaches target, as its resolution PendingIntent; every other failure is dropped.
                if (exception is ApiException && exception.statusCode == 6) {
                    if (exception is ResolvableApiException) {
                        val resolution: PendingIntent = exception.resolution
                        (target as a00.l_2).invoke(resolution)
                    }
                }
            }
        }
    }

    /**
     * A null location is ignored; otherwise latitude, longitude and accuracy are joined with
     * lastLocation.m.b into a p7_2 and passed to k on the flow d.
     */
    override fun onSuccess(location: Any?) {
        val receiver: Location? = location as Location?
        if (receiver != null) {
            val lastLocation = target as eo.f_2
            val userLocation = p7_2(
                a6_2(receiver.latitude, receiver.longitude),
                receiver.accuracy,
                lastLocation.m.b
            )
            val sharedFlow: l1_2<Any?> = lastLocation.d
            sharedFlow.k(null, userLocation)
        }
    }

    override fun a(result: v1_2) {
        (target as o40.a_2).a(result)
    }

    /**
     * target must be a Function0; it is handed to MapboxMapRecorder.
     */
    override fun run() {
        MapboxMapRecorder.a(target as Function0<Any?>)
    }

    /**
     * kind 7 reports through NativeObserver; any other kind needs a MapboxMap target.
     */
    override fun sendMapLoadingError(error: MapLoadingError) {
        when (kind) {
            7 -> {
                MapboxMap.g(target as NativeObserver, error)
            }

            else -> {
                MapboxMap.i(target as MapboxMap, error)
            }
        }
    }

    /**
     * kind 17 needs a listener target for NativeObserver; any other kind needs a
     * ScaleBarPluginImpl.
     */
    override fun run(event: CameraChanged) {
        when (kind) {
            17 -> {
                NativeObserver.e(target as OnCameraChangeListener, event)
            }

            else -> {
                ScaleBarPluginImpl.a(target as ScaleBarPluginImpl, event)
            }
        }
    }

    /**
     * kind 14 needs a listener target; any other kind needs the MapboxRenderer.
     */
    override fun run(renderFrame: RenderFrameFinished) {
        when (kind) {
            14 -> NativeObserver.j(target as OnRenderFrameFinishedListener, renderFrame)
            else -> {
                MapboxRenderer.c(target as MapboxRenderer, renderFrame)
            }
        }
    }

    /**
     * This and the following run overloads ignore kind and pass the event, with target cast to the
     * matching listener type, to a NativeObserver helper.
     */
    override fun run(stateSet: StyleDataLoaded) {
        NativeObserver.i(target as OnStyleDataLoadedListener, stateSet)
    }

    override fun run(sourceLoaded: StyleLoaded) {
        NativeObserver.b(target as OnStyleLoadedListener, sourceLoaded)
    }

    override fun run(eventData: MapIdle) {
        NativeObserver.l(target as OnMapIdleListener, eventData)
    }

    override fun run(renderFrameStarted: RenderFrameStarted) {
        NativeObserver.h(target as OnRenderFrameStartedListener, renderFrameStarted)
    }

    override fun run(styleImageMissing: StyleImageMissing) {
        NativeObserver.a(target as OnStyleImageMissingListener, styleImageMissing)
    }

    override fun run(styleImageRemoveUnused: StyleImageRemoveUnused) {
        NativeObserver.c(target as OnStyleImageUnusedListener, styleImageRemoveUnused)
    }

    override fun run(sourceLoaded: SourceDataLoaded) {
        NativeObserver.f(target as OnSourceDataLoadedListener, sourceLoaded)
    }

    override fun run(sourceRemoved: SourceRemoved) {
        NativeObserver.m(target as OnSourceRemovedListener, sourceRemoved)
    }

    override fun run(sourceAdded: SourceAdded) {
        NativeObserver.d(target as OnSourceAddedListener, sourceAdded)
    }

    override fun run(idleCallback: MapLoaded) {
        NativeObserver.k(target as OnMapLoadedListener, idleCallback)
    }

    /**
     * A null or non-LocationManager argument throws before u_2.a is reached.
     */
    override fun apply(t: Any?): Any? {
        return u_2.a(target as u_2, t as LocationManager)
    }
}
