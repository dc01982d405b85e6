/*
 * Holds one ComposableLambda, built at class load from AppBarIcons.BACK_ARROW with a false flag
 * and a fixed key.
 */
package app.animation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PolylineStyleHolder {

   public static final ComposableLambda style;

   static {
      AppBarIcons backArrow = AppBarIcons.BACK_ARROW;
      style = n2.N2.b_2(backArrow, false, 2091718350);
   }
}
