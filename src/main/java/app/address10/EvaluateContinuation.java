/*
 * Holds the suspended state of AddressViewModel.lookupAddress between resumptions: the label, the
 * last result and the saved view model.
 */
package app.address10;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EvaluateContinuation extends ContinuationImpl {
    public AddressViewModel savedViewModel;
    public int label;
    public Object result;

    public final AddressViewModel viewModel;

    public EvaluateContinuation(AddressViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so lookupAddress reuses this frame
        // instead of creating a new one. The call passes null as its second argument.
        this.label |= Integer.MIN_VALUE;
        return AddressViewModel.lookupAddress(this.viewModel, null, this);
    }
}
