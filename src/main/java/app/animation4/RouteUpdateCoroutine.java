/*
 * Moves a driver's marker on a BaseMapController to a given position, using the driver id and
 * azimuth from a DriverForecast. create rebuilds the lambda with the same controller, forecast and
 * position, and invoke runs it once.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import app.model2.DriverForecast;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import ro.GpsPosition;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class RouteUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {

   public final BaseMapController presenter;

   /**
    * Supplies both the marker key, driverId, and the heading, azimuth; the position comes
    * separately from latLng.
    */
   public final DriverForecast routeState;

   /**
    * Target position, passed unchanged to moveMarker.
    */
   public final GpsPosition latLng;

   public RouteUpdateCoroutine(final BaseMapController baseMapController, final DriverForecast driverForecast, final GpsPosition gpsPosition, Continuation continuation) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.routeState = driverForecast;
      this.latLng = gpsPosition;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new RouteUpdateCoroutine(this.presenter, this.routeState, this.latLng, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RouteUpdateCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      this.presenter.moveMarker(this.routeState.driverId, this.latLng, this.routeState.azimuth);
      return Unit.INSTANCE;
   }
}
