/*
 * Carries the suspended state of OrderViewModel.updateSetting, re-entering it with false and this
 * continuation on each resume.
 */
package app.order;

public final class UpdateSettingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final OrderViewModel viewModel;
    public int label;

    public UpdateSettingContinuation(OrderViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's sign bit is set before the call, so label is negative during every re-entry from
        // here.
        this.label |= Integer.MIN_VALUE;
        Object updateSetting = this.viewModel.updateSetting(false, this);
        return updateSetting == kf0.a_2.COROUTINE_SUSPENDED ? updateSetting : ff0.FF0.n_2(updateSetting);
    }
}
