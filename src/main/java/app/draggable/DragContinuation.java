/*
 * Continuation for SwipeDeltaProcessor.i0: invokeSuspend stores the value it resumes with and
 * calls i0 again, passing itself.
 */
package app.draggable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragContinuation extends ContinuationImpl {
  public Object result;
  public int labelState;
  public final SwipeDeltaProcessor receiver;
  public long offset;

  public DragContinuation(SwipeDeltaProcessor swipeDeltaProcessor, ContinuationImpl continuation) {
    super(continuation);
    this.receiver = swipeDeltaProcessor;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Bit 31 is set with OR, so the lower label bits stay intact.
    this.labelState |= 0x80000000;
    return this.receiver.i0(0L, 0L, this);
  }
}
