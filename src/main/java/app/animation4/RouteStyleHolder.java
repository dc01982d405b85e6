/*
 * Holds one ComposableLambda, built at class load from AppBarIcons.HAMBURGER with a false flag and
 * a fixed key.
 */
package app.animation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteStyleHolder {

   public static final ComposableLambda style;

   static {
      AppBarIcons hamburger = AppBarIcons.HAMBURGER;
      style = n2.N2.b_2(hamburger, false, 1196595617);
   }
}
