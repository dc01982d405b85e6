/*
 * Continuation that carries an AddressEventMapper emit across a suspension: on resume it keeps the
 * result, sets the top bit of state and calls the mapper's emit again with itself.
 */
package app.compose.screen;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final AddressEventMapper flow;
   public Object result;
   public int state;

   public FlowCollectContinuation(AddressEventMapper flow, kotlin.coroutines.Continuation completion) {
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
