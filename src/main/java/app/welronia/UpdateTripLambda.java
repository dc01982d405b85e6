/*
 * Sets the ticket type in PrinonoViewModel's ticket-info state to a given TransportType.
 * invokeSuspend reads the current value from getUiState, copies it with update in the ticket-type
 * position, and writes the copy back with setValue. create rebuilds the lambda with the same view
 * model and update for each continuation, and invoke runs create and then invokeSuspend with Unit.
 */
package app.welronia;

import app.rennero.PrinonoCreatedTicketInfo;
import app.rennero.TransportType;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateTripLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinonoViewModel viewModel;
    /**
     * Passed as the fifth argument of copy, the position where the other lambdas forward
     * getSelectedTicketType.
     */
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
        MutableStateFlow stateFlow = this.viewModel.getUiState();
        // Only the selected ticket type is replaced by the update argument.
        PrinonoCreatedTicketInfo value = (PrinonoCreatedTicketInfo) stateFlow.getValue();
        stateFlow.setValue(value.copy(value.getId(), value.getDepartureAddress(), value.getDestinationAddress(), value.getDate(), this.update, value.getPrinonoDetails(), value.getAvailableTickets(), value.getCurrencyInfo()));
        return Unit.INSTANCE;
    }
}
