/*
 * Supplies the setup step of a Compose disposable effect. Each constructor fixes a kind and packs
 * its arguments into the same eight generic slots. invoke casts the slots back according to that
 * kind, performs the setup, and returns a disposer object that receives the resources to release.
 * The camera kind stores a use case in shared state before launching the binding coroutine on the
 * main dispatcher. The list kind registers an observer globally.
 */
package camera

import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffectScope
import app.bottomsheet.ObserverDisposer
import app.handle.DisposableHandle
import app.liststate.ListStateObserver
import app.registry.ObserverRegistry
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.lifecycle.LifecycleOwner

/**
 * Disposable effect body. Kind 0 starts the camera preview, kind 1 registers a list state
 * observer; both return the object that undoes their work on dispose.
 */
class CameraEffect private constructor(
    private val kind: Int,
    private val source: Any?,
    private val scope: Any?,
    private val target: Any?,
    private val state: MutableState,
    private val owner: Any?,
    private val otherState: MutableState,
    private val resource: Any?,
) : (DisposableEffectScope) -> Any? {

    /**
     * Camera slots are filled in argument order: future, scope, preview view, use case state,
     * owner, camera state, executor.
     */
    constructor(
        cameraProviderFuture: mj.a_2,
        coroutineScope: CoroutineScope,
        previewView: PreviewView,
        useCaseState: MutableState,
        lifecycleOwner: LifecycleOwner,
        cameraState: MutableState,
        executor: ExecutorService,
    ) : this(0, cameraProviderFuture, coroutineScope, previewView, useCaseState, lifecycleOwner, cameraState, executor)

    /**
     * The arguments are stored out of order (extraState goes to target, thirdState to owner,
     * secondState to otherState). The kind 1 branch of invoke reads them back in the order
     * ListStateObserver expects, so changing either place alone misroutes the states.
     */
    constructor(
        listState: LazyListState,
        firstState: MutableIntState,
        state: MutableState,
        extraState: MutableFloatState,
        secondState: MutableIntState,
        thirdState: MutableIntState,
        handle: DisposableHandle,
    ) : this(1, listState, firstState, extraState, state, thirdState, secondState, handle)

    override fun invoke(disposableEffectScope: DisposableEffectScope): Any? {
        return when (kind) {
            0 -> {
                val cameraProvider = (source as mj.a_2).get() as y0.f_2
                val preview = b0.k0_2(1).a()
                preview.D((target as PreviewView).surfaceProvider)
                val useCase = b0.y(1).a()
                // The use case is written to state before the coroutine starts, so
                // BindCameraEffect, which receives the same state, can see it.
                state.value = useCase
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                (scope as CoroutineScope).launch(
                    Dispatchers.Main,
                    block = BindCameraEffect(cameraProvider, owner as LifecycleOwner, cameraSelector, preview, state, otherState)
                )
                // The provider and executor go into the returned disposer, which is the value the
                // effect hands back for dispose.
                ObserverDisposer(4, cameraProvider, resource as ExecutorService)
            }
            else -> {
                val observer = ListStateObserver(
                    source as LazyListState,
                    scope as MutableIntState,
                    state,
                    target as MutableFloatState,
                    otherState as MutableIntState,
                    owner as MutableIntState
                )
                // The observer is registered before the disposer that holds it is created and
                // returned.
                ObserverRegistry.register(observer)
                ObserverDisposer(15, observer, resource as DisposableHandle)
            }
        }
    }
}
