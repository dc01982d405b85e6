package app.ui8;

import app.checks.ArgumentsChecker;
import app.listing.LayoutSpec;

import kotlin.Unit;

import tf0.n_2;

import ti0.a0_2;

import ui.focus.ItemRenderer;

/**
 * Suspend block taking two arguments; create makes a fresh instance for each run, carrying spec
 * and renderer.
 */
public final class StoreSyncEffect extends lf0.i implements n_2 {
   public final LayoutSpec spec;
   public final ItemRenderer renderer;

   public StoreSyncEffect(LayoutSpec spec, ItemRenderer renderer, jf0.d_2 completion) {
      super(2, completion);
      this.spec = spec;
      this.renderer = renderer;
   }

   @Override
   public final jf0.d_2 create(Object value, jf0.d_2 completion) {
      return new StoreSyncEffect(this.spec, this.renderer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Starts a new instance with Unit, so runs never share state.
      return ((StoreSyncEffect)this.create((a0_2)scope, (jf0.d_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ff0.a_2.f(result);
      // The renderer is checked only while spec.state is active; otherwise this finishes at once.
      if(this.spec.state.isActive()) {
         ArgumentsChecker.check(this.renderer);
      }

      return Unit.INSTANCE;
   }
}
