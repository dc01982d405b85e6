package app.animation4;

import composables.ComposableLambda;

public abstract class TrackStyleHolder {

   public static final ComposableLambda style;

   static {
      // Initialised once at class load and reused by every reference.
      AnimatedVisibilityContent emptyContent = AnimatedVisibilityContent.emptyContent;
      style = new ComposableLambda(emptyContent, false, 963681060);
   }
}
