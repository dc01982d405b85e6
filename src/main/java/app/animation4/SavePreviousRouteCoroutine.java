/*
 * Calls moveToPoint on the BaseMapController with the key previous_polyline_id and a RouteData, as
 * a one-shot two-argument suspend lambda. SavePreviousPolylineIdsCoroutine uses the same key in
 * its setPath call.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import ro.RouteData;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class SavePreviousRouteCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * The RouteData handed to moveToPoint; every copy that create makes shares this instance.
    */
   public final RouteData previousRoute;

   public SavePreviousRouteCoroutine(final BaseMapController baseMapController, final RouteData routeData, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.previousRoute = routeData;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SavePreviousRouteCoroutine(this.presenter, this.previousRoute, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SavePreviousRouteCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.moveToPoint("previous_polyline_id", this.previousRoute);
      return Unit.INSTANCE;
   }
}
