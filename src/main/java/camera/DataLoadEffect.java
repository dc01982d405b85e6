package camera;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.y;

import app.binding.CameraBinder;

import app.cargo.create.CameraSelection;
import app.cargo.create.CaptureConfig;
import app.cargo.create.MediaCodecType;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Rebinds the camera for lifecycleOwner and stores the result of the bind in resultState.
 */
public final class DataLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraSelection params;
    public final CameraBinder repository;
    public final MediaCodecType config;
    public final MutableState inputState;
    public final MutableState resultState;
    public final y lifecycleOwner;

    public DataLoadEffect(CameraBinder repository, y lifecycleOwner, CameraSelection params, MediaCodecType config, MutableState inputState, MutableState resultState, Continuation continuation) {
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
            CameraBinder repo = repository;
            // Everything bound before is released first so the new bind starts from nothing.
            repo.provider.unbindAll();
            // Reads inputState at run time, so the value current when this effect runs is used.
            resultState.setValue(repo.bind(lifecycleOwner, params, config, (CaptureConfig) inputState.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
