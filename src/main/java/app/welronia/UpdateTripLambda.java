package app.welronia;

import app.rennero.PrinonoCreatedTicketInfo;
import app.rennero.TransportType;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces only the transport type in detailsState and leaves every other ticket field as it is.
 */
public final class UpdateTripLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinonoViewModel viewModel;
    public final TransportType update;

    public UpdateTripLambda(PrinonoViewModel prinonoViewModel, TransportType transportType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prinonoViewModel;
        this.update = transportType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateTripLambda(this.viewModel, this.update, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateTripLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        MutableStateFlow stateFlow = this.viewModel.detailsState;
        // Mask 239 is 0b11101111, with only bit 4 clear. Set bits keep the current values, so only
        // the update argument replaces a field.
        stateFlow.setValue(PrinonoCreatedTicketInfo.copy$default((PrinonoCreatedTicketInfo) stateFlow.getValue(), null, null, null, this.update, null, null, 239));
        return Unit.INSTANCE;
    }
}
