/*
 * One-shot coroutine body: when started with a scope, it checks whether spec.state is active and,
 * if so, calls ArgumentsChecker.check on renderer, then completes with Unit without suspending.
 */
package app.ui8;

import app.checks.ArgumentsChecker;
import app.listing.LayoutSpec;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusManager;

public final class StoreSyncEffect extends lf0.i implements Function2<Object, Object, Object> {
   public final LayoutSpec spec;
   public final FocusManager renderer;

   public StoreSyncEffect(LayoutSpec spec, FocusManager renderer, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.spec = spec;
      this.renderer = renderer;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Each start gets a fresh instance holding the same spec and renderer; the value argument is
      // ignored.
      return new StoreSyncEffect(this.spec, this.renderer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StoreSyncEffect)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // ff0.a_2.f receives the incoming result before any other step runs.
      ff0.a_2.f(result);
      if(this.spec.state.isActive()) {
         ArgumentsChecker.check(this.renderer);
      }

      return Unit.INSTANCE;
   }
}
