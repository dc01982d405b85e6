/*
 * A suspend effect that rebinds the camera. It detaches every use case from the
 * ProcessCameraProvider, then binds the preview and the image capture held in inputState to the
 * lifecycle owner through the selector, and stores the returned Camera in resultState. Each run
 * builds a fresh instance that shares the same camera objects.
 */
package camera;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DataLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The names do not follow the types: params is the CameraSelector, config the Preview and
     * repository the camera provider.
     */
    public final CameraSelector params;
    public final ProcessCameraProvider repository;
    public final Preview config;
    public final MutableState inputState;
    public final MutableState resultState;
    public final LifecycleOwner lifecycleOwner;

    public DataLoadEffect(ProcessCameraProvider repository, LifecycleOwner lifecycleOwner, CameraSelector params, Preview config, MutableState inputState, MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.params = params;
        this.config = config;
        this.inputState = inputState;
        this.resultState = resultState;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each launch gets a new instance that shares the same
        // references.
        return new DataLoadEffect(repository, lifecycleOwner, params, config, inputState, resultState, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((DataLoadEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            ProcessCameraProvider repo = repository;
            // CameraX refuses to bind a use case already bound to another lifecycle, so clearing
            // every binding first lets this effect run again without that error.
            repo.unbindAll();
            // The value in inputState must be an ImageCapture or the cast fails; the Camera
            // returned by the bind replaces the value in resultState.
            resultState.setValue(repo.bindToLifecycle(lifecycleOwner, params, config, (ImageCapture) inputState.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
