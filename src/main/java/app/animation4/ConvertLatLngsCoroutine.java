/*
 * Turns the points of a ShowPoints screen event into a new list of newly built GpsPosition
 * objects, keeping latitude, longitude and order. The coroutine returns that list instead of Unit,
 * so the caller receives the converted positions.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.state.ScreenEvent;

import app.map.state.ShowPoints;

import java.util.ArrayList;

import java.util.Collection;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import app.collections.CollectionSizeUtils;

import ro.GpsPosition;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

public final class ConvertLatLngsCoroutine extends SuspendLambda implements SuspendFunction2 {

   /**
    * Declared as ScreenEvent but cast to ShowPoints in invokeSuspend, so any other subtype throws
    * ClassCastException there.
    */
   public final ScreenEvent source;

   public ConvertLatLngsCoroutine(final ScreenEvent screenEvent, Continuation continuation) {
      super(2, continuation);
      this.source = screenEvent;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new ConvertLatLngsCoroutine(this.source, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ConvertLatLngsCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      Iterable points = (Iterable)((ShowPoints)this.source).points;
      // Pre-sized with collectionSizeOrDefault, which is given 10 as its fallback; an empty point
      // list yields an empty result.
      Collection destination = (Collection)(new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(points, 10)));

      for(Object item : points) {
         GpsPosition position = (GpsPosition)item;
         // Builds a new GpsPosition rather than adding the original, so the result shares no
         // position instances with the event.
         destination.add(new GpsPosition(position.latitude, position.longitude));
      }

      return destination;
   }
}
