/*
 * Calls moveToPoint on the BaseMapController with the key submission_polyline_id and a RouteData,
 * the same call SaveSubmissionRouteCoroutine makes. It runs as a one-shot two-argument suspend
 * lambda.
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

public final class SaveSubmissionRouteIdCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * The RouteData handed to moveToPoint; every instance built by create shares it.
    */
   public final RouteData route;

   public SaveSubmissionRouteIdCoroutine(final BaseMapController baseMapController, final RouteData routeData, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.route = routeData;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SaveSubmissionRouteIdCoroutine(this.presenter, this.route, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveSubmissionRouteIdCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      // Uses the submission key rather than previous_polyline_id, matching the key the submission
      // setPath savers use.
      this.presenter.moveToPoint("submission_polyline_id", this.route);
      return Unit.INSTANCE;
   }
}
