/*
 * Keeps two static ComposableLambda values. Each is made once, when the class initializes, by
 * passing a label singleton, false and its own int constant to N2.b_2.
 */
package app.bonus;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BonusComposableHolder {
   public static final ComposableLambda promoCodeComposable;
   public static final ComposableLambda bonusIconComposable;

   static {
      PromoCodeLabel label = PromoCodeLabel.INSTANCE;
      promoCodeComposable = n2.N2.b_2(
              label,
              false,
              -2115359653);

      ApplyButtonLabel button = ApplyButtonLabel.INSTANCE;
      bonusIconComposable = n2.N2.b_2(
              button,
              false,
              1180180855);
   }
}
