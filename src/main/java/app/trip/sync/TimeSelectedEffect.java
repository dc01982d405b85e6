/*
 * Coroutine body that applies a chosen time to the view model. It passes a DispatchFunction
 * carrying the time to updatePrinonoModes, then recomputes form validity and publishes it through
 * isValid. create copies the captured view model and time into a fresh instance for each launch,
 * and invoke runs that copy's body at once.
 */
package app.trip.sync;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.rennero.TimeInfo;
import app.intercity.DispatchFunction;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class TimeSelectedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinonoViewModel viewModel;
    public final TimeInfo timeInfo;

    public TimeSelectedEffect(PrinonoViewModel viewModel, TimeInfo timeInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.timeInfo = timeInfo;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeSelectedEffect(viewModel, timeInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeSelectedEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any state is changed.
        ResultKt.throwOnFailure(obj);
        
        viewModel.updatePrinonoModes((kotlin.jvm.functions.Function1) new DispatchFunction(24, timeInfo));
        
        // Validity is read only after the time update, so the published flag reflects the new
        // time.
        Boolean isFormValid = viewModel.isFormValid();
        viewModel.isValid.setValue(isFormValid);
        
        return Unit.INSTANCE;
    }
}
