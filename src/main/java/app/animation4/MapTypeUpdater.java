/*
 * Chooses a map type option from an order's state and address count, then sends it to the intent
 * handler wrapped in a ShowPermissionEvent. create rebuilds the instance with the same order and
 * handler, and invoke runs it once per call.
 */
package app.animation4;

import kotlin.coroutines.Continuation;

import app.map.state.ShowPermissionEvent;

import app.model2.OrderInfo;

import kotlin.Unit;

import results.ResultKt;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function1;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import maptype.MapTypeDefaults;

import maptype.MapTypeOption;

import maptype.MapTypeStandard;

public final class MapTypeUpdater extends SuspendLambda implements SuspendFunction2 {

   public final Function1 onUpdate;

   /**
    * The order whose state ordinal and address count drive the choice of option.
    */
   public final OrderInfo mapType;

   public MapTypeUpdater(Continuation continuation, final OrderInfo mapType, final Function1 intentHandler) {
      super(2, continuation);
      this.onUpdate = intentHandler;
      this.mapType = mapType;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new MapTypeUpdater(continuation, this.mapType, this.onUpdate));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MapTypeUpdater)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      OrderInfo order = this.mapType;
      int ordinal = order.state.ordinal();
      MapTypeOption defaultOption = MapTypeDefaults.option;
      // States 2-4 or more than one address fall back to the default option
      MapTypeOption option = ordinal != 2 && ordinal != 3 && ordinal != 4 && order.addresses.size() <= 1 ? MapTypeStandard.option : defaultOption;

      this.onUpdate.invoke(new ShowPermissionEvent(option));
      return Unit.INSTANCE;
   }
}
