/*
 * Coroutine context element holding an IntentViewModel; when G receives an error it ignores the
 * error itself and dispatches a flag event set to false, chosen by kind.
 */
package app.mvi.intent;

import app.history2.LoadingChanged;
import app.history2.ProcessingChanged;
import app.history2.AddressType;

import ti0.x_2;
import ti0.y;

public final class ErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements y {
   public final int kind;
   public final IntentViewModel owner;

   /**
    * Every kind stores owner the same way; kind 0 and unknown kinds go through the default case.
    */
   public ErrorHandler(IntentViewModel owner, int kind) {
      super(x_2.a);
      this.kind = kind;
      switch(kind) {
      case 1:
      default:
         this.owner = owner;
         return;
      case 2:
         this.owner = owner;
         return;
      case 3:
         this.owner = owner;
         return;
      case 4:
         this.owner = owner;
         return;
      }
   }

   @Override
   public final void G(Throwable error) {
      // Kinds 1 and 2 send LoadingChanged(false), kind 3 ProcessingChanged(false), and kind 0 or
      // any other AddressType(false); the kind 2 handler from collectIntents thus clears loading.
      switch(this.kind) {
      case 0:
         AddressType refreshEvent = new AddressType(false);
         this.owner.dispatch(refreshEvent);
         return;
      case 1:
         LoadingChanged firstLoadingEvent = new LoadingChanged(false);
         this.owner.dispatch(firstLoadingEvent);
         return;
      case 2:
         LoadingChanged loadingEvent = new LoadingChanged(false);
         this.owner.dispatch(loadingEvent);
         return;
      case 3:
         ProcessingChanged processingEvent = new ProcessingChanged(false);
         this.owner.dispatch(processingEvent);
         return;
      default:
         AddressType fallbackEvent = new AddressType(false);
         this.owner.dispatch(fallbackEvent);
      }
   }
}
