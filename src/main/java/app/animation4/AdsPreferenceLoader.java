/*
 * Reads the USE_ADS flag from the REGION shared preferences and publishes it into a Compose
 * MutableState. It runs as a two-argument suspend lambda: create builds a fresh instance around
 * the same context and state, and invoke runs create and then invokeSuspend.
 */
package app.animation4;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutines.SuspendLambda;

import results.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import functions.SuspendFunction2;

public final class AdsPreferenceLoader extends SuspendLambda implements SuspendFunction2 {

   public final Context context;

   /**
    * Supplied by the caller; this coroutine only writes to it and never reads it.
    */
   public final MutableState adsEnabled;

   public AdsPreferenceLoader(final Context context, final MutableState mutableState, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.adsEnabled = mutableState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new AdsPreferenceLoader(this.context, this.adsEnabled, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AdsPreferenceLoader)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure((result));
      // Mode 0 is Context.MODE_PRIVATE, and getBoolean returns the false default when USE_ADS has
      // never been written.
      Boolean useAds = this.context.getSharedPreferences("REGION", 0).getBoolean("USE_ADS", false);
      this.adsEnabled.setValue(useAds);
      return Unit.INSTANCE;
   }
}
