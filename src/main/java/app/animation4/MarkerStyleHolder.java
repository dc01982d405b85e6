/*
 * Holds one ComposableLambda, built at class load from AppBarIcons.PHONE with a false flag and a
 * fixed key.
 */
package app.animation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MarkerStyleHolder {

   public static final ComposableLambda style;

   static {
      AppBarIcons phone = AppBarIcons.PHONE;
      style = n2.N2.b_2(phone, false, 1509167422);
   }
}
