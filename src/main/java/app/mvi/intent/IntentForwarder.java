/*
 * Suspending two-argument function that takes a MapModel, wraps it in MapTypeChanged and
 * dispatches that event to the owning IntentViewModel.
 */
package app.mvi.intent;

import app.history2.MapTypeChanged;

import kotlin.Unit;

import map.MapModel;

public final class IntentForwarder extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object item;
   public final IntentViewModel owner;

   public IntentForwarder(IntentViewModel owner, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   /**
    * A fresh forwarder per value keeps item per call while owner is shared.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      IntentForwarder forwarder = new IntentForwarder(this.owner, completion);
      forwarder.item = value;
      return forwarder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ff0.a_2.f(result);
      MapModel model = (MapModel)this.item;
      MapTypeChanged event = new MapTypeChanged(model);
      this.owner.dispatch(event);
      return Unit.INSTANCE;
   }

   /**
    * A value that is not a MapModel fails the cast before create; otherwise the event is
    * dispatched right away through invokeSuspend with Unit.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((IntentForwarder)this.create((MapModel)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
