/*
 * Stores a list on the BaseMapController under submission_polyline_id through setPath, as a
 * one-shot two-argument suspend lambda. SubmissionPolylineListSaver makes the same kind of call
 * with its own list.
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

public final class SubmissionPolylineIdSaver extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * Passed to setPath by reference; every copy that create makes shares this list.
    */
   public final ArrayList submissionPolylineIds;

   public SubmissionPolylineIdSaver(final BaseMapController baseMapController, final ArrayList arrayList, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.submissionPolylineIds = arrayList;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SubmissionPolylineIdSaver(this.presenter, this.submissionPolylineIds, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SubmissionPolylineIdSaver)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.setPath("submission_polyline_id", this.submissionPolylineIds);
      return Unit.INSTANCE;
   }
}
