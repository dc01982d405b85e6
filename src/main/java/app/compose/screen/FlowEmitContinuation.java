/*
 * Resumes an AddressEventMapper emit after suspension by storing the incoming result, setting
 * state's top bit and re-entering emit with this same continuation.
 */
package app.compose.screen;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final AddressEventMapper flow;
   public Object result;
   public int state;

   public FlowEmitContinuation(AddressEventMapper flow, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
