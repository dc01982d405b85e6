/*
 * Stores a list on the BaseMapController under the key previous_polyline_id through setPath, as a
 * one-shot two-argument suspend lambda. SavePreviousRouteCoroutine uses the same key with
 * moveToPoint.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import java.util.ArrayList;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class SavePreviousPolylineIdsCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * Passed to setPath by reference; create gives each new instance this same list.
    */
   public final ArrayList polylineIds;

   public SavePreviousPolylineIdsCoroutine(final BaseMapController baseMapController, final ArrayList arrayList, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.polylineIds = arrayList;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SavePreviousPolylineIdsCoroutine(this.presenter, this.polylineIds, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SavePreviousPolylineIdsCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.setPath("previous_polyline_id", this.polylineIds);
      return Unit.INSTANCE;
   }
}
