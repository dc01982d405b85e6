/*
 * Composable content lambda that draws an order card inside a box scope from a captured ads flag
 * and OrderInfo. It chooses between two DriverStatusUi composables by classId.
 */
package app.animation4;

import androidx.compose.runtime.Composer;

import app.model2.OrderInfo;

import app.ui5.DriverStatusUi;

import kotlin.Unit;

import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class RouteInfoComposable implements SuspendFunction2 {

   /**
    * 0 selects OrderCardContainer; any other value, negative values included, selects
    * AnimatedOrderCard.
    */
   public final int classId;

   public final boolean adsEnabled;

   /**
    * The OrderInfo is passed unchanged to whichever card composable is chosen.
    */
   public final OrderInfo mapState;

   public RouteInfoComposable(boolean adsEnabled, final OrderInfo orderInfo, int changed, int classId) {
      this.classId = classId;
      this.adsEnabled = adsEnabled;
      this.mapState = orderInfo;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.classId;
      // Casts its arguments to Composer and Integer, so callers must pass those types or get a
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (classId) {
         case 0: {
            int flags = androidx.compose.runtime.b_2.H(7);
            OrderInfo order = this.mapState;
            DriverStatusUi.OrderCardContainer(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.adsEnabled, order, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = androidx.compose.runtime.b_2.H(7);
            OrderInfo order = this.mapState;
            DriverStatusUi.AnimatedOrderCard(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, this.adsEnabled, order, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
