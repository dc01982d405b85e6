/*
 * Continuation for SwipeDeltaProcessor.O: invokeSuspend stores the value it resumes with and calls
 * O again, passing itself.
 */
package app.draggable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateContinuation extends ContinuationImpl {
  public Object result;
  public int labelState;
  public final SwipeDeltaProcessor owner;
  public long offset;

  public AnimateContinuation(SwipeDeltaProcessor swipeDeltaProcessor, ContinuationImpl continuation) {
    super(continuation);
    this.owner = swipeDeltaProcessor;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Bit 31 is set with OR, so the lower label bits stay intact.
    this.labelState |= 0x80000000;
    return this.owner.O(0L, this);
  }
}
