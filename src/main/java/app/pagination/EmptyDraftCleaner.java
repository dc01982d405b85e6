package app.pagination;

import androidx.appcompat.widget.q3_2;

import kotlinx.coroutines.sync.Semaphore;
import app.model3.OrderInfoSharedModel;
import app.model3.OrdersInfoMapSharedModel;
import app.order2.OrderRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Releases the gate (a semaphore) when the current order has a non-empty xLocation and the gate
 * has no permit left.
 */
public final class EmptyDraftCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object ordersModel;
    public final q3_2 owner;
    public final Semaphore draftStore;

    public EmptyDraftCleaner(q3_2 owner, Semaphore filter, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.draftStore = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OrdersInfoMapSharedModel model = (OrdersInfoMapSharedModel) this.ordersModel;
       // The lookup uses owner.g's order id. A missing entry gives a null xLocation, so nothing is
       // cleared.
       OrderInfoSharedModel infoSharedModel = (OrderInfoSharedModel) model.getMap().get(((OrderRepository) this.owner.g).getOrderId());
       CharSequence xLocation = infoSharedModel == null ? null : infoSharedModel.getXLocation();

       // Both conditions are required. A null or empty xLocation, or a permit left, leaves the
       // gate as it is.
       if (!(xLocation == null || xLocation.length() == 0) && this.draftStore.getAvailablePermits() == 0) {
            this.draftStore.release();
       }

       return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        EmptyDraftCleaner result = new EmptyDraftCleaner(this.owner, this.draftStore, p2);
        result.ordersModel = p1;
        return result;
    }

    @Override
    public final Object invoke(Object model, Object completion) {
        return ((EmptyDraftCleaner) this.create((OrdersInfoMapSharedModel) model, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
