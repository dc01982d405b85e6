/*
 * Resumption object for OperatorCollector.emit: on resume it stores the result and calls emit on
 * the same collector with a null value and itself, so emit continues from the step held in label.
 */
package app.datepicker;

import app.flow7.OperatorCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final OperatorCollector collector;

   public EmitContinuation(OperatorCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend method that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
