package app.intercity.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * These fields carry refreshAddresses's state across suspensions, and label records where it resumes.
     */
    public IntercityAddressViewModel savedViewModel;
    public Object result;
    public int label;
    public final IntercityAddressViewModel viewModel;

    public CollectContinuation(IntercityAddressViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the state machine that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        // refreshAddresses is re-entered with null arguments, so on resumption it must read its state from
        // this continuation.
        return this.viewModel.refreshAddresses(null, null, this);
    }
}
