/*
 * Resets the map view from saved map state and then starts forwarding camera events as intents. It
 * hides markers and flies the camera to the stored position and zoom. If a current pickup point is
 * set and found, it moves the camera there. Finally it launches a MapEventHandlerCoroutine over
 * the controller's camera event flow, in the scope received through create.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import app.map.state.MapState;

import app.address.search.ScopedFlow;

import app.model2.GeoPosition;

import app.model2.PickupPoint;

import app.view.compat.ViewUtilsBase;

import java.util.Iterator;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import kotlin.jvm.functions.Function1;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import flows.Flows;

public final class ReloadRouteCoroutine extends SuspendLambda implements SuspendFunction2 {

   /**
    * Filled by create from the scope argument and used only to launch the camera event collection.
    */
   public Object scope;

   public final Function1 onResult;

   public final BaseMapController presenter;

   public final MapState routeData;

   public ReloadRouteCoroutine(Continuation continuation, final MapState mapState, final BaseMapController baseMapController, final Function1 intentHandler) {
      super(2, continuation);
      this.presenter = baseMapController;
      this.routeData = mapState;
      this.onResult = intentHandler;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ReloadRouteCoroutine coroutine = new ReloadRouteCoroutine(continuation, this.routeData, this.presenter, this.onResult);
      coroutine.scope = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReloadRouteCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      CoroutineScope scope = (CoroutineScope)this.scope;
      BaseMapController presenter = this.presenter;
      presenter.hideMarkers();
      MapState routeData = this.routeData;
      presenter.flyTo(ViewUtilsBase.toPairModel(routeData.mapState.position), routeData.mapState.zoom);
      long pickupPointId = routeData.currentPickupPointId;
      // An id of -1 skips the search entirely. Otherwise the loop stops at the first matching id:
      // with id 7 and points 3, 7, 9, it returns the second point.
      if (pickupPointId != -1L) {
         Iterator iterator = routeData.pickupPoints.iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (((PickupPoint)candidate).id != pickupPointId) {
                  continue;
               }

               found = candidate;
               break;
            }

            found = null;
            break;
         }

         // Null when no point matches. In that case, or when the point has no position, no
         // moveCamera call is made and only the flyTo above applies.
         PickupPoint pickupPoint = (PickupPoint)found;
         if (pickupPoint != null) {
            GeoPosition position = pickupPoint.position;
            if (position != null) {
               presenter.moveCamera(ViewUtilsBase.toPairModel(position), null);
            }
         }
      }

      // Built with a null continuation to serve as a template; its create makes a new instance for
      // each event, carrying that event.
      MapEventHandlerCoroutine handler = new MapEventHandlerCoroutine(this.onResult, (Continuation)null);
      Flows.launchIn(new ScopedFlow(14, presenter.cameraEventsFlow, handler), scope);
      return Unit.INSTANCE;
   }
}
