/*
 * Removes the marker with id forecastingCar from a BaseMapController as a one-shot two-argument
 * suspend lambda. create rebuilds it around the same controller, and invoke runs create and then
 * invokeSuspend.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class ForecastingCarCoroutine extends SuspendLambda implements SuspendFunction2 {

   /**
    * create passes this same controller to every instance it builds.
    */
   public final BaseMapController presenter;

   public ForecastingCarCoroutine(final BaseMapController baseMapController, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new ForecastingCarCoroutine(this.presenter, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ForecastingCarCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.removeMarkerById("forecastingCar");
      return Unit.INSTANCE;
   }
}
