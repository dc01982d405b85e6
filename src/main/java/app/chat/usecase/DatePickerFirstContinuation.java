/*
 * Resume state for d_2.b. invokeSuspend keeps the passed-in result, flags label and calls d_2.b
 * again with the owning d_2, null and itself.
 */
package app.chat.usecase;

import com.google.android.material.datepicker.d_2;

import coroutines.ContinuationBase;

public final class DatePickerFirstContinuation extends ContinuationBase {

    public Object value;
    public int label;
    public final d_2 this$0;
    public d_2 datePicker;

    public DatePickerFirstContinuation(d_2 picker, ContinuationBase completion) {
        super(completion);
        this.this$0 = picker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR-ing 0x80000000 sets bit 31, making label negative while its low bits stay unchanged.
        this.label |= 0x80000000;
        return d_2.b(this.this$0, null, this);
    }
}
