/*
 * A suspend effect that applies the requested flash-light setting to the bound camera. It reads
 * the Camera from a MutableState and turns the torch on or off to match the CameraState2 request,
 * doing nothing when no camera is bound or the camera has no flash unit.
 */
package camera;

import androidx.compose.runtime.MutableState;

import androidx.camera.core.Camera;

import app.camera.state.CameraState2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class PendingActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final CameraState2 request;

    public PendingActionEffect(MutableState state, CameraState2 request, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.request = request;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new PendingActionEffect(state, request, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PendingActionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state holds a Camera or null; if it holds any other type, the cast throws
        // ClassCastException.
        Camera current = (Camera) state.getValue();
        // The null check comes first, so getCameraInfo is never called before a camera is bound,
        // and cameras without a flash unit are skipped.
        if (current != null && current.getCameraInfo().hasFlashUnit()) {
            // enableTorch returns a future that is not awaited here, so the effect finishes before
            // the torch actually changes.
            current.getCameraControl().enableTorch(request.isFlashLightOn());
        }
        return Unit.INSTANCE;
    }
}
