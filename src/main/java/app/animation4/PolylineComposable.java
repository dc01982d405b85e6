/*
 * Composable content lambda that renders SearchScreenKt.SearchAnimation inside a box scope,
 * passing the captured ads flag, the elevation and the current Composer.
 */
package app.animation4;

import androidx.compose.runtime.Composer;

import app.ui5.SearchScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class PolylineComposable implements Function2 {

   public final boolean adsEnabled;

   public final float elevation;

   public PolylineComposable(float elevation, int changed, boolean adsEnabled) {
      this.adsEnabled = adsEnabled;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer and the second an Integer, or these casts throw
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int flags = androidx.compose.runtime.b_2.H(391);
      SearchScreenKt.SearchAnimation(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.adsEnabled, this.elevation, composer, flags);
      return Unit.INSTANCE;
   }
}
