/*
 * Translates each MapEvent from the map into intents for a handler function. create stores the
 * incoming event on a fresh instance, so one instance built with a null continuation can act as a
 * template for a stream of events. invokeSuspend then dispatches on the event's runtime type. A
 * toggle yields SetLockedEvent then ClearRouteEvent, a camera update yields RouteUpdateEvent, a
 * zoom yields ResumeRideEvent, a marker yields SelectAddress, a polygon yields nothing, and any
 * other MapEvent throws.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.state.ClearRouteEvent;

import app.map.state.RouteUpdateEvent;

import app.map.state.ResumeRideEvent;

import app.map.state.SelectAddress;

import app.map.state.SetLockedEvent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import map.CameraUpdateEvent;

import map.Marker2;

import map.MapEvent;

import map.MapToggleEvent;

import map.Polygon2;

import map.ZoomEvent;

import kotlin.jvm.functions.Function1;

import functions.SuspendFunction2;

public final class MapEventHandlerCoroutine extends SuspendLambda implements SuspendFunction2 {

   /**
    * Only create sets this field. On the template instance it stays null, and running
    * invokeSuspend there fails every type check and throws NoWhenBranchMatchedException.
    */
   public Object event;

   public final Function1 onEvent;

   public MapEventHandlerCoroutine(final Function1 intentHandler, Continuation continuation) {
      super(2, continuation);
      this.onEvent = intentHandler;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MapEventHandlerCoroutine coroutine = new MapEventHandlerCoroutine(this.onEvent, continuation);
      coroutine.event = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      return ((MapEventHandlerCoroutine)this.create((MapEvent)event, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      MapEvent event = (MapEvent)this.event;

      Unit unit;
      done: {
         if (event instanceof MapToggleEvent) {
            boolean enabled = ((MapToggleEvent)event).getValue();
            // Sent before ClearRouteEvent, so the handler receives the new lock state first.
            this.onEvent.invoke(new SetLockedEvent(enabled));
            this.onEvent.invoke(ClearRouteEvent.INSTANCE);
         } else if (event instanceof CameraUpdateEvent) {
            CameraUpdateEvent cameraUpdate = (CameraUpdateEvent)event;
            this.onEvent.invoke(new RouteUpdateEvent(cameraUpdate.zoom, cameraUpdate.position, cameraUpdate.getVisibleRegion()));
         } else if (event instanceof ZoomEvent) {
            float zoom = ((ZoomEvent)event).getValue();
            this.onEvent.invoke(new ResumeRideEvent());
         } else if (event instanceof Marker2) {
            String markerId = ((Marker2)event).getMarkerId();
            this.onEvent.invoke(new SelectAddress(markerId));
         } else {
            // Polygon2 is accepted but produces no intent; any type other than the five checked
            // here ends in NoWhenBranchMatchedException.
            if (!(event instanceof Polygon2)) {
               throw new NoWhenBranchMatchedException();
            }

            unit = Unit.INSTANCE;
            break done;
         }

         unit = Unit.INSTANCE;
      }

      return unit;
   }
}
