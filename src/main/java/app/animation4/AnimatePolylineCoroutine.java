/*
 * Draws a route polyline on a BaseMapController from a captured point list. The start value is
 * converted from density units to pixels and the end value is passed through unchanged. create
 * copies all four captured values into a new instance, and invoke runs create and then
 * invokeSuspend, so every launch draws from the same list reference.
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

import units.DensityUtils;

public final class AnimatePolylineCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * create passes this same ArrayList to every new instance, so changes made elsewhere before the
    * draw appear in the route.
    */
   public final ArrayList points;

   /**
    * Converted through DensityUtils.toPixels before drawing; endValue gets no conversion.
    */
   public final float startValue;

   public final float endValue;

   public AnimatePolylineCoroutine(final BaseMapController baseMapController, final ArrayList arrayList, final float f, final float f2, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.points = arrayList;
      this.startValue = f;
      this.endValue = f2;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new AnimatePolylineCoroutine(this.presenter, this.points, this.startValue, this.endValue, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AnimatePolylineCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.drawRoute(this.points, DensityUtils.toPixels(this.startValue), this.endValue);
      return Unit.INSTANCE;
   }
}
