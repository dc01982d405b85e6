/*
 * Adds a label built from a MarkerUpdate to the BaseMapController, passing the fixed argument 3.
 * It runs as a one-shot two-argument suspend lambda whose create and invoke rebuild and run it.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import ro.MarkerUpdate;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class SetRouteInfoCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * The MarkerUpdate handed to addLabel; create passes this same instance to each copy.
    */
   public final MarkerUpdate routeInfo;

   public SetRouteInfoCoroutine(final BaseMapController baseMapController, final MarkerUpdate markerUpdate, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.routeInfo = markerUpdate;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SetRouteInfoCoroutine(this.presenter, this.routeInfo, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SetRouteInfoCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      // The 3 is a fixed literal, so every label from this coroutine is added with the same second
      // argument.
      this.presenter.addLabel(this.routeInfo, 3);
      return Unit.INSTANCE;
   }
}
