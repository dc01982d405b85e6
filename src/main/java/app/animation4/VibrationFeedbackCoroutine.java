/*
 * Coroutine body that gives a short haptic pulse tied to pickup point state on the map. It
 * vibrates only when nearestPickupPointId is not -1 and differs from currentPickupPointId,
 * isNearbyPickupPoint is false, isMapMoving is true and canMagnetToPickupPoint is true; otherwise
 * it does nothing. All five values are read from the captured MapState when the body runs.
 */
package app.animation4;

import android.os.Build;
import android.os.Vibrator;

import app.map.state.MapState;
import app.mobile.PlatformApis;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VibrationFeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapState state;
    public final Vibrator vibrator;

    public VibrationFeedbackCoroutine(MapState mapState, Vibrator vibrator, Continuation continuation) {
        super(2, continuation);
        this.state = mapState;
        this.vibrator = vibrator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new VibrationFeedbackCoroutine(this.state, this.vibrator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((VibrationFeedbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MapState mapState = this.state;
        if (mapState.nearestPickupPointId != -1 && mapState.nearestPickupPointId != mapState.currentPickupPointId && !mapState.isNearbyPickupPoint && mapState.isMapMoving && mapState.canMagnetToPickupPoint) {
            // From API level 26 up, the vibration object comes from PlatformApis.oneShotVibration.
            // Older releases use the millisecond overload, here 100 ms.
            if (Build.VERSION.SDK_INT >= 26) {
                this.vibrator.vibrate(PlatformApis.oneShotVibration());
            } else {
                this.vibrator.vibrate(100L);
            }
        }
        return Unit.INSTANCE;
    }
}
