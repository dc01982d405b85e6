package app.bonus;

import composables.KeyedComposable;

public abstract class BonusComposableHolder {
   public static final KeyedComposable promoCodeComposable;
   public static final KeyedComposable bonusIconComposable;

   static {
      // Both composables are created once, when the class loads.
      PromoCodeLabel label = PromoCodeLabel.INSTANCE;
      promoCodeComposable = new KeyedComposable(
              label,
              false,
              -2115359653);

      // bonusIconComposable wraps ApplyButtonLabel, not BonusAddIcon.
      ApplyButtonLabel button = ApplyButtonLabel.INSTANCE;
      bonusIconComposable = new KeyedComposable(
              button,
              false,
              1180180855);
   }
}
