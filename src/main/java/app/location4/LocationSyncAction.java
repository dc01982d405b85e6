/*
 * A two-argument suspend lambda that moves focus when the bonus state asks for it. invoke casts
 * its first argument to LaunchScope, makes a fresh copy that shares the bonus state and focus
 * manager, and runs that copy's body once with Unit.
 */
package app.location4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutineimpl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.scope.LaunchScope;
import app.stdlib.StdlibHelpers;

import bonus.BonusState;

import ui.focus.FocusHandler;
import androidx.compose.ui.focus.FocusManager;

public final class LocationSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BonusState bonusState;

    public final FocusManager itemRenderer;

    public LocationSyncAction(BonusState bonusState, FocusManager itemRenderer, Continuation continuation) {
        super(2, continuation);
        this.bonusState = bonusState;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; each copy carries only the bonus state and the focus
        // manager.
        return new LocationSyncAction(this.bonusState, this.itemRenderer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationSyncAction) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StdlibHelpers.throwOnFailure(obj);
        // autoFocus is read when the body runs, not when the lambda is built; when false the body
        // does nothing. The focus manager must be a FocusHandler or the cast throws.
        if (this.bonusState.autoFocus) {
            ((FocusHandler) this.itemRenderer).moveFocus(2);
        }
        return Unit.INSTANCE;
    }
}
