/*
 * Holds one ComposableLambda, built at class load from the pin content of
 * AnimatedVisibilityContent with a false flag and a fixed key.
 */
package app.animation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CameraStyleHolder {

   public static final ComposableLambda style;

   static {
      Object pinContent = AnimatedVisibilityContent.INSTANCE.getPinContent();
      style = n2.N2.b_2(pinContent, false, 744117644);
   }
}
