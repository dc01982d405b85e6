/*
 * Suspending two-argument function that takes a ClientTicketCost, wraps it in a
 * ClientTicketCostNetworkModel and dispatches that event to the owning IntentViewModel.
 */
package app.mvi.intent;

import app.history.ClientTicketCost;

import app.history2.ClientTicketCostNetworkModel;

import kotlin.Unit;

public final class EffectForwarder extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object item;
   public final IntentViewModel owner;

   public EffectForwarder(IntentViewModel owner, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   /**
    * Each call builds a new forwarder sharing owner, so every value keeps its own item.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      EffectForwarder forwarder = new EffectForwarder(this.owner, completion);
      forwarder.item = value;
      return forwarder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ff0.a_2.f(result);
      ClientTicketCost cost = (ClientTicketCost)this.item;
      ClientTicketCostNetworkModel event = new ClientTicketCostNetworkModel(cost);
      this.owner.dispatch(event);
      return Unit.INSTANCE;
   }

   /**
    * The value is cast to ClientTicketCost first, so any other type fails with ClassCastException
    * before anything is dispatched; otherwise the work runs at once through invokeSuspend.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((EffectForwarder)this.create((ClientTicketCost)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
