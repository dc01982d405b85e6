/*
 * Continuation frame for AppInitUseCase.checkUserDatabaseTable. On resume it stores the result,
 * ORs Integer.MIN_VALUE into label so that only the sign bit changes, and re-enters
 * checkUserDatabaseTable with this frame.
 */
package app.connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
   public AppInitUseCase useCase;

   public Object result;
   public int label;

   public final AppInitUseCase stepper;

   public SecondStepContinuation(AppInitUseCase stepper, ContinuationImpl completion) {
      super(completion);
      this.stepper = stepper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AppInitUseCase.checkUserDatabaseTable(this.stepper, this);
   }
}
