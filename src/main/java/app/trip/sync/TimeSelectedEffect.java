package app.trip.sync;

import app.compose.functions.SuspendFunction2;
import app.coroutine.internal.SuspendBlock;
import app.coroutine2.ResumeCallback;
import app.rennero.TimeInfo;
import app.intercity.DispatchFunction;
import app.result.ResultHelpers;
import app.scope.TaskScope;

import kotlin.Unit;

public final class TimeSelectedEffect extends SuspendBlock implements SuspendFunction2 {
    public final PrinonoViewModel viewModel;
    public final TimeInfo timeInfo;

    public TimeSelectedEffect(PrinonoViewModel viewModel, TimeInfo timeInfo, ResumeCallback continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.timeInfo = timeInfo;
    }
    
    @Override
    public final ResumeCallback create(Object obj, ResumeCallback continuation) {
        return new TimeSelectedEffect(viewModel, timeInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimeSelectedEffect) create((TaskScope) obj, (ResumeCallback) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelpers.checkFailure(obj);
        
        // The modes are updated first, so the validity check below sees the new time.
        viewModel.updatePrinonoModes(new DispatchFunction(24, timeInfo));
        
        Boolean isFormValid = viewModel.isFormValid();
        viewModel.isValid.k(null, isFormValid);
        
        return Unit.INSTANCE;
    }
}
