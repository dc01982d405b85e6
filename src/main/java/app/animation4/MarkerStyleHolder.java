package app.animation4;

import composables.ComposableLambda;

public abstract class MarkerStyleHolder {

   public static final ComposableLambda style;

   static {
      // Created once when the class loads; all users share this instance.
      AppBarIcons phone = AppBarIcons.PHONE;
      style = new ComposableLambda(phone, false, 1509167422);
   }
}
