/*
 * Calls moveToPoint on the BaseMapController with the key submission_polyline_id and a RouteData,
 * as a one-shot two-argument suspend lambda. SaveSubmissionRouteIdCoroutine makes the identical
 * call, and SubmissionPolylineIdSaver and SubmissionPolylineListSaver use the same key with
 * setPath.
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

public final class SaveSubmissionRouteCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * Passed to moveToPoint as it is; create reuses the same instance.
    */
   public final RouteData submissionRoute;

   public SaveSubmissionRouteCoroutine(final BaseMapController baseMapController, final RouteData routeData, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.submissionRoute = routeData;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SaveSubmissionRouteCoroutine(this.presenter, this.submissionRoute, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveSubmissionRouteCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.moveToPoint("submission_polyline_id", this.submissionRoute);
      return Unit.INSTANCE;
   }
}
