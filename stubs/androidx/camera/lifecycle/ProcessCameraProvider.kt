// Stands in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), which no registry here serves: the
// process-wide provider that binds use cases to a lifecycle. It keeps the bindings; the camera it hands back has
// no device behind it.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    /** Binds [useCases] to the camera [selector] picks while [owner] is not destroyed; they are unbound when it is. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        val camera = Camera(selector, useCases.toList())
        for (useCase in useCases) {
            useCase.camera = camera
            bound += useCase
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(*useCases)
        })
        return camera
    }

    fun isBound(useCase: UseCase): Boolean = useCase in bound

    fun unbind(vararg useCases: UseCase) {
        for (useCase in useCases) {
            useCase.camera = null
            bound -= useCase
        }
    }

    fun unbindAll() = unbind(*bound.toTypedArray())

    companion object {
        private val instance = ProcessCameraProvider()

        /** The process-wide provider itself (what getInstance's future completes with). */
        @JvmStatic
        val appInstance: ProcessCameraProvider get() = instance

        /** The provider, as a future that is already complete. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}
