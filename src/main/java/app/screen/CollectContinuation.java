/*
 * Resume frame for TransformingCollector.emit. invokeSuspend stores the resumed value and sets the
 * sign bit of label so that emit treats the call as a resume and reuses this frame. It then calls
 * emit again with null in place of the value.
 */
package app.screen;

import app.dispatch2.TransformingCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
      public Object result;
      public int label;

      public final TransformingCollector collector;

      public CollectContinuation(
            TransformingCollector collector,
            kotlin.coroutines.Continuation continuation
      ) {
            super(continuation);
            this.collector = collector;
      }

      @Override
      public final Object invokeSuspend(Object object) {
            this.result = object;
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
      }
}
