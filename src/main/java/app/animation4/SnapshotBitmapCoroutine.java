/*
 * Starts a collection of the map state's draw flow, handing each emission to a PolylineSyncJob
 * built from the captured bitmap, order, map state, controller and intent handler. create records
 * the scope it is invoked with. invokeSuspend applies flowOn with Dispatchers.Default to the
 * wrapped flow, launches it in that scope and returns Unit.
 */
package app.animation4;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import app.map.BaseMapController;

import app.map.state.MapState;

import app.address.search.ScopedFlow;

import app.model2.OrderInfo;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import scopes.Dispatchers;

import kotlin.jvm.functions.Function1;

import functions.SuspendFunction2;

import flows.Flow;

import flows.Flows;

public final class SnapshotBitmapCoroutine extends SuspendLambda implements SuspendFunction2 {

   public Object scope;

   public final Function1 onResult;

   /**
    * Handed on unchanged to PolylineSyncJob.
    */
   public final Bitmap bitmap;

   public final MapState routeData;

   public final OrderInfo mapState;

   public final BaseMapController presenter;

   /**
    * The parameter order differs from the field order: orderInfo goes to mapState and mapState
    * goes to routeData. create must pass the arguments in this same order.
    */
   public SnapshotBitmapCoroutine(Bitmap bitmap, final Continuation continuation, final OrderInfo orderInfo, final MapState mapState, final BaseMapController baseMapController, final Function1 intentHandler) {
      super(2, continuation);
      this.routeData = mapState;
      this.mapState = orderInfo;
      this.presenter = baseMapController;
      this.onResult = intentHandler;
      this.bitmap = bitmap;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SnapshotBitmapCoroutine coroutine = new SnapshotBitmapCoroutine(this.bitmap, continuation, this.mapState, this.routeData, this.presenter, this.onResult);
      coroutine.scope = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SnapshotBitmapCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      CoroutineScope scope = (CoroutineScope)this.scope;
      Flow drawFlow = this.routeData.drawFlow;
      PolylineSyncJob syncJob = new PolylineSyncJob(this.bitmap, (Continuation)null, this.mapState, this.routeData, this.presenter, this.onResult);
      Flows.launchIn(Flows.flowOn(new ScopedFlow(14, drawFlow, syncJob), Dispatchers.Default), scope);
      return Unit.INSTANCE;
   }
}
