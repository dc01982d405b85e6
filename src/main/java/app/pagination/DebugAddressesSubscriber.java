/*
 * Suspend lambda that takes an AddressesRequestInfoSharedModel and starts a PageLoadCollector for
 * it. The collector runs in the scope cast from owner.a, on the background dispatcher, with a
 * KMM_DEBUG_ADDRESSES_USE_CASE tag. The running job is kept in the activeJob slot of the JobHolder
 * container, so each call cancels the job stored by the previous call before storing its own.
 * invoke runs on a fresh copy made by create.
 */
package app.pagination;

import androidx.appcompat.widget.q3_2;

import app.jobs.JobHolder;
import app.model3.AddressesRequestInfoSharedModel;
import app.ui5.TagFactory;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;
import app.coroutines.AppDispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class DebugAddressesSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final q3_2 owner;

    public DebugAddressesSubscriber(q3_2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       ResultKt.throwOnFailure(result);
       AddressesRequestInfoSharedModel model = (AddressesRequestInfoSharedModel) this.model;
        q3_2 owner = this.owner;
        // Отменяет предыдущую загрузку перед запуском новой.
        Job job = (Job) ((JobHolder) owner.d).getContainer().activeJob.get();
       // An empty slot, as on the first request, means there is nothing to cancel; cancel gets a
       // null cause.
       if (job != null) {
            job.cancel(null);
       }

       // The new job is stored only after launch returns, and it replaces the reference to the
       // cancelled one.
       Job _job = CoroutineBuilders.launch((CoroutineScope) owner.a,
               AppDispatchers.background.plus(TagFactory.tag("KMM_DEBUG_ADDRESSES_USE_CASE", null, null, 6)),
               null, new PageLoadCollector(owner, model, null), 2);

        ((JobHolder) owner.d).getContainer().activeJob.set(_job);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DebugAddressesSubscriber _value = new DebugAddressesSubscriber(this.owner, continuation);
        _value.model = value;

       return _value;
    }

    @Override
    public final Object invoke(Object addressesRequestInfoSharedModel, Object continuation) {
        return ((DebugAddressesSubscriber)this.create((AddressesRequestInfoSharedModel) addressesRequestInfoSharedModel, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
