/*
 * Resume state for d_2.f. invokeSuspend stores the passed-in result, sets bit 31 of label and
 * calls d_2.f again with the owning d_2, null and itself. It also has slots for a TextPayloadC and
 * a second d_2.
 */
package app.chat.usecase;

import app.order.intent.TextPayloadC;

import com.google.android.material.datepicker.d_2;

import coroutines.ContinuationBase;

public final class DatePickerSecondContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final d_2 this$0;
    public TextPayloadC state;
    public d_2 datePicker;

    public DatePickerSecondContinuation(d_2 picker, ContinuationBase completion) {
        super(completion);
        this.this$0 = picker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return d_2.f(this.this$0, null, this);
    }
}
