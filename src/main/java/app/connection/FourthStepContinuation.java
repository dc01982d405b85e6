/*
 * Continuation frame for AppInitUseCase.getUserInfo. Resuming stores the incoming result, ORs the
 * sign bit into label without clearing its other bits, and calls getUserInfo again with this
 * frame.
 */
package app.connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AppInitUseCase stepper;

   public FourthStepContinuation(AppInitUseCase owner, Continuation completion) {
      super(completion);
      this.stepper = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AppInitUseCase.getUserInfo(this.stepper, this);
   }
}
