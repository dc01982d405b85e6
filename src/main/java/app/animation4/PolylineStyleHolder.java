package app.animation4;

import composables.ComposableLambda;

public abstract class PolylineStyleHolder {

   public static final ComposableLambda style;

   static {
      // Built once at class load and shared by every caller.
      AppBarIcons backArrow = AppBarIcons.BACK_ARROW;
      style = new ComposableLambda(backArrow, false, 2091718350);
   }
}
