package app.address10;

import lf0.c_2;

public final class EvaluateContinuation extends c_2 {
    public AddressViewModel savedViewModel;
    public int label;
    public Object result;

    public final AddressViewModel viewModel;

    public EvaluateContinuation(AddressViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters lookupAddress with null for the second argument and this continuation carrying
        // label and result.
        return AddressViewModel.lookupAddress(this.viewModel, null, this);
    }
}
