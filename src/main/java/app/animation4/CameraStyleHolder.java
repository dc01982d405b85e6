package app.animation4;

import composables.ComposableLambda;

public abstract class CameraStyleHolder {

   public static final ComposableLambda style;

   static {
      // Created once when the class loads and shared afterwards.
      AnimatedVisibilityContent pinContent = AnimatedVisibilityContent.pinContent;
      style = new ComposableLambda(pinContent, false, 744117644);
   }
}
