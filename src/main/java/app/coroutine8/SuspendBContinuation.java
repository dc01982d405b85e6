/*
 * Resumption object for AppRepository.fetchAuth: invokeSuspend keeps the value it was resumed with
 * in result and re-enters fetchAuth with this same object, which then picks up at the step
 * recorded in label.
 */
package app.coroutine8;

public final class SuspendBContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public AppRepository savedOwner;
   public int label;
   public final AppRepository owner;

   public SuspendBContinuation(AppRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchAuth(this);
   }
}
