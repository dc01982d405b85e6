/*
 * Resumption object for the static d_2.c call: invokeSuspend saves the resumed value in result and
 * calls d_2.c again with the picker fixed at construction and this same object.
 */
package app.datepicker;

import com.google.android.material.datepicker.d_2;

public final class DatePickerCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public d_2 savedPicker;
   public int label;
   public final d_2 picker;

   public DatePickerCContinuation(d_2 picker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.picker = picker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return d_2.c(this.picker, this);
   }
}
