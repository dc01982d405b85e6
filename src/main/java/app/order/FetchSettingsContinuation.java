/*
 * Carries the suspended state of OrderViewModel.fetchSettings, whose only argument is this
 * continuation, and re-enters that method when resumed.
 */
package app.order;

public final class FetchSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final OrderViewModel viewModel;
    public int label;

    public FetchSettingsContinuation(OrderViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchSettings = this.viewModel.fetchSettings(this);
        // A COROUTINE_SUSPENDED result passes back untouched; any other value goes through
        // ff0.FF0.n_2 first.
        return fetchSettings == kf0.a_2.COROUTINE_SUSPENDED ? fetchSettings : ff0.FF0.n_2(fetchSettings);
    }
}
