package app.welronia;

import kotlin.NoWhenBranchMatchedException;
import app.rennero.CurrencyInfo;
import app.rennero.Endpoint;
import app.rennero.PrinonoCreatedTicketInfo;
import app.rennero.TripItem;
import app.rennero.ZonedAddress;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stores the chosen trip item in one of two ticket fields, picked by the endpoint's ordinal.
 */
public final class ApplyTypeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TripItem target;
    public final PrinonoViewModel viewModel;
    public final Endpoint mode;

    /**
     * The parameter named zonedAddress accepts any TripItem; only ZonedAddress values also carry
     * currency.
     */
    public ApplyTypeLambda(PrinonoViewModel prinonoViewModel, Continuation continuation, TripItem zonedAddress, Endpoint endpoint) {
        super(2, continuation);
        this.viewModel = prinonoViewModel;
        this.mode = endpoint;
        this.target = zonedAddress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyTypeLambda(this.viewModel, continuation, this.target, this.mode);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ApplyTypeLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        MutableStateFlow stateFlow = this.viewModel.detailsState;
        PrinonoCreatedTicketInfo prinonoCreatedTicketInfo = (PrinonoCreatedTicketInfo) stateFlow.getValue();
        // Only ordinals 0 and 1 are handled; any other endpoint throws before the state is
        // written.
        switch (this.mode.ordinal()) {
            case 0:
                TripItem item = this.target;
                // A target that is not a ZonedAddress, or is null, clears the selected currency to
                // null.
                ZonedAddress address = item instanceof ZonedAddress ? (ZonedAddress) item : null;
                CurrencyInfo currencyInfo = address != null ? address.getCurrencyInfo() : null;
                this.viewModel.getTypesUpdates().setValue(currencyInfo);
                // Only the departure address takes the target.
                prinonoCreatedTicketInfo = prinonoCreatedTicketInfo.copy(prinonoCreatedTicketInfo.getId(), this.target, prinonoCreatedTicketInfo.getDestinationAddress(), prinonoCreatedTicketInfo.getDate(), prinonoCreatedTicketInfo.getSelectedTicketType(), prinonoCreatedTicketInfo.getPrinonoDetails(), prinonoCreatedTicketInfo.getAvailableTickets(), prinonoCreatedTicketInfo.getCurrencyInfo());
                break;
            case 1:
                // Only the destination address takes the target.
                prinonoCreatedTicketInfo = prinonoCreatedTicketInfo.copy(prinonoCreatedTicketInfo.getId(), prinonoCreatedTicketInfo.getDepartureAddress(), this.target, prinonoCreatedTicketInfo.getDate(), prinonoCreatedTicketInfo.getSelectedTicketType(), prinonoCreatedTicketInfo.getPrinonoDetails(), prinonoCreatedTicketInfo.getAvailableTickets(), prinonoCreatedTicketInfo.getCurrencyInfo());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        stateFlow.setValue(prinonoCreatedTicketInfo);
        return Unit.INSTANCE;
    }
}
