package app.trip.sync;

import app.booking.ApplyDateReducer;
import app.compose.functions.SuspendFunction2;
import app.coroutine.internal.SuspendBlock;
import app.coroutine2.ResumeCallback;
import app.rennero.DateInfo;
import app.result.ResultHelpers;
import app.scope.TaskScope;

import kotlin.Unit;

public final class DateSelectedEffect extends SuspendBlock implements SuspendFunction2 {
    public final PrinonoViewModel viewModel;
    public final DateInfo dateInfo;

    public DateSelectedEffect(PrinonoViewModel viewModel, DateInfo dateInfo, ResumeCallback continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.dateInfo = dateInfo;
    }
    
    @Override
    public final ResumeCallback create(Object obj, ResumeCallback continuation) {
        return new DateSelectedEffect(viewModel, dateInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DateSelectedEffect) create((TaskScope) obj, (ResumeCallback) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.checkFailure(obj);
        
        // Validity is read after this update, so it reflects the newly applied date.
        viewModel.updatePrinonoModes(new ApplyDateReducer(dateInfo, 1));
        
        Boolean isFormValid = viewModel.isFormValid();
        viewModel.isValid.k(null, isFormValid);
        
        return Unit.INSTANCE;
    }
}
