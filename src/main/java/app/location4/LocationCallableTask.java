/*
 * A no-argument callback that runs one of three actions, chosen by variant. Variants 0 and 2+
 * release an optional handle, reset the focus manager and then send an intent built from the
 * payload to onIntent. Variant 1 instead returns a new SheetDragController built from the same
 * four fields.
 */
package app.location4;

import kotlin.Unit;

import app.checks.ArgumentsChecker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gestures.GestureConfig;
import app.gestures.GestureState;
import app.platform.ReleasableHandle;
import app.platform.ReleasableHandleImpl;
import app.segments.RelativeArcSegment;
import app.segments.RelativeHorizontalSegment;
import app.sheet3.SheetDragController;
import app.sheet3.SheetState;

import bonus.BonusIntent;
import bonus.BonusState;

import androidx.compose.ui.focus.FocusManager;

public final class LocationCallableTask implements Function0 {

    public final int variant;

    public final Object target;
    public final Object focus;
    public final Object payload;
    public final Function1 onIntent;

    /**
     * The third argument becomes payload and the fourth the intent callback; the final int selects
     * the branch in invoke.
     */
    public LocationCallableTask(Object obj, Object obj2, Object obj3, Function1 intentHandler, int i) {
        this.variant = i;
        this.target = obj;
        this.focus = obj2;
        this.onIntent = intentHandler;
        this.payload = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ReleasableHandle releasableHandle = (ReleasableHandle) this.target;
                // A null handle is skipped rather than treated as an error; a non-null one must be
                // a ReleasableHandleImpl or the cast throws.
                if (releasableHandle != null) {
                    ((ReleasableHandleImpl) releasableHandle).release();
                }
                ArgumentsChecker.reset((FocusManager) this.focus);
                BonusState bonusState = (BonusState) this.payload;
                // The intent copies the bonus state's key and value, so payload must be a
                // BonusState in this branch.
                BonusIntent bonusIntent = new BonusIntent(bonusState.key, bonusState.value);
                this.onIntent.invoke(bonusIntent);
                return Unit.INSTANCE;
            case 1:
                // Returns the controller instead of Unit; here payload must be a GestureConfig.
                return new SheetDragController((SheetState) this.target, (GestureState) this.focus, this.onIntent, (GestureConfig) this.payload);
            // Every variant other than 0 and 1 runs this branch, so an unknown number still
            // converts the segment.
            default:
                ReleasableHandle segmentHandle = (ReleasableHandle) this.target;
                if (segmentHandle != null) {
                    ((ReleasableHandleImpl) segmentHandle).release();
                }
                ArgumentsChecker.reset((FocusManager) this.focus);
                RelativeHorizontalSegment segment = (RelativeHorizontalSegment) this.payload;
                // The arc keeps the horizontal segment's start, end and extent unchanged.
                RelativeArcSegment relativeArcSegment = new RelativeArcSegment(segment.start, segment.end, segment.extent);
                this.onIntent.invoke(relativeArcSegment);
                return Unit.INSTANCE;
        }
    }
}
