package app.animation4;

import composables.ComposableLambda;

public abstract class RouteStyleHolder {

   public static final ComposableLambda style;

   static {
      AppBarIcons hamburger = AppBarIcons.HAMBURGER;
      // Constructed once at class load; every caller gets the same lambda.
      style = new ComposableLambda(hamburger, false, 1196595617);
   }
}
