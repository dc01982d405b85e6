/*
 * Coroutine body that applies a chosen date to the view model. It passes an ApplyDateReducer
 * carrying the date to updatePrinonoModes, then recomputes form validity and publishes it through
 * isValid. create copies the captured view model and date into a fresh instance for each launch,
 * and invoke runs that copy's body at once.
 */
package app.trip.sync;

import app.booking.ApplyDateReducer;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.rennero.DateInfo;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DateSelectedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinonoViewModel viewModel;
    public final DateInfo dateInfo;

    public DateSelectedEffect(PrinonoViewModel viewModel, DateInfo dateInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.dateInfo = dateInfo;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DateSelectedEffect(viewModel, dateInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DateSelectedEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any state is changed.
        ResultKt.throwOnFailure(obj);
        
        viewModel.updatePrinonoModes(new ApplyDateReducer(dateInfo, 1));
        
        // Validity is read only after the date update, so the published flag reflects the new
        // date.
        Boolean isFormValid = viewModel.isFormValid();
        viewModel.isValid.setValue(isFormValid);
        
        return Unit.INSTANCE;
    }
}
