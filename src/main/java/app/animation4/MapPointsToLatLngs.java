/*
 * Converts the points of a ShowRoute event's route into a new list of GpsPosition objects in the
 * same order. The points are GeoPosition values read through their lat and lng fields. The
 * coroutine returns that list instead of Unit. create and invoke rebuild the lambda around the
 * same source event.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.state.ScreenEvent;

import app.map.state.ShowRoute;

import app.model2.GeoPosition;

import java.util.ArrayList;

import java.util.Collection;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import app.collections.CollectionSizeUtils;

import ro.GpsPosition;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class MapPointsToLatLngs extends SuspendLambda implements SuspendFunction2 {

   /**
    * Must be a ShowRoute, because the cast in invokeSuspend throws ClassCastException for any
    * other ScreenEvent subtype.
    */
   public final ScreenEvent source;

   public MapPointsToLatLngs(final ScreenEvent screenEvent, Continuation continuation) {
      super(2, continuation);
      this.source = screenEvent;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new MapPointsToLatLngs(this.source, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MapPointsToLatLngs)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      Iterable points = ((ShowRoute)this.source).route.points;
      Collection destination = (Collection)(new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(points, 10)));

      for(Object item : points) {
         GeoPosition position = (GeoPosition)item;
         // An empty route gives an empty list, and every item must be a GeoPosition or this cast
         // throws.
         destination.add(new GpsPosition(position.lat, position.lng));
      }

      return destination;
   }
}
