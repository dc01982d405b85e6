/*
 * Coroutine body that gives one short vibration when a new nearest pickup point is found. Five
 * conditions must all hold: there is a nearest point, no nearby point is set, the map is moving,
 * the nearest id differs from the current one, and canMagnetToPickupPoint is set. All of them are
 * read from the state given at construction. invoke runs a copy made through create.
 */
package app.feedback2;

import android.os.Build;
import android.os.Vibrator;

import app.coroutine1.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambda;
import app.function.SuspendFunction2;
import app.mobile.PlatformApis;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import map.state.MapScreenState;

public final class VibrateOnSelectionJob extends SuspendLambda implements SuspendFunction2
{
    public final MapScreenState state;
    public final Vibrator vibrator;
    
    public VibrateOnSelectionJob(final MapScreenState state, final Vibrator vibrator, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.vibrator = vibrator;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((VibrateOnSelectionJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final MapScreenState state = this.state;
        final long nearestPickupPointId = state.nearestPickupPointId;
        // Vibrate once a new nearest pickup point is found while the map moves
        if (nearestPickupPointId != -1L && !state.isNearbyPickupPoint && state.isMapMoving && nearestPickupPointId != state.currentPickupPointId && state.canMagnetToPickupPoint) {
            // API level 26 and above takes a vibration effect from PlatformApis.oneShotVibration;
            // older levels use the duration overload.
            if (Build.VERSION.SDK_INT >= 26) {
                this.vibrator.vibrate(PlatformApis.oneShotVibration());
            }
            else {
                // Legacy Vibrator.vibrate(long) call, with the length given in milliseconds.
                this.vibrator.vibrate(100L);
            }
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation)new VibrateOnSelectionJob(this.state, this.vibrator, continuation);
    }
}
