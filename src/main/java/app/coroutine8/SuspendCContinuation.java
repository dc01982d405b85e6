/*
 * Resumption object for AppRepository.fetchAppConfig: each resume stores the incoming value in
 * result and calls fetchAppConfig again with this instance, so it continues from the step held in
 * label.
 */
package app.coroutine8;

public final class SuspendCContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final AppRepository owner;

   public SuspendCContinuation(AppRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchAppConfig(this);
   }
}
