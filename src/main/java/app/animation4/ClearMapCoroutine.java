/*
 * Clears the layers of a BaseMapController as a one-shot two-argument suspend lambda. create
 * rebuilds it around the same controller, and invoke runs create and then invokeSuspend with Unit.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import functions.SuspendFunction2;

public final class ClearMapCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   public ClearMapCoroutine(final BaseMapController baseMapController, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new ClearMapCoroutine(this.presenter, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearMapCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.clearLayers();
      return Unit.INSTANCE;
   }
}
