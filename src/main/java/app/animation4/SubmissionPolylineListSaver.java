/*
 * Stores a list on the BaseMapController under the key submission_polyline_id through setPath, as
 * a one-shot two-argument suspend lambda. SubmissionPolylineIdSaver issues the same kind of call.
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

public final class SubmissionPolylineListSaver extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * Handed to setPath as it is; create gives every new instance this same reference.
    */
   public final ArrayList submissionPolylineList;

   public SubmissionPolylineListSaver(final BaseMapController baseMapController, final ArrayList arrayList, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.submissionPolylineList = arrayList;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new SubmissionPolylineListSaver(this.presenter, this.submissionPolylineList, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SubmissionPolylineListSaver)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.setPath("submission_polyline_id", this.submissionPolylineList);
      return Unit.INSTANCE;
   }
}
