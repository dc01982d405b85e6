/*
 * Holds one ComposableLambda, built at class load from AnimatedVisibilityContent.emptyContent with
 * a false flag and a fixed key.
 */
package app.animation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TrackStyleHolder {

   public static final ComposableLambda style;

   static {
      Object emptyContent = AnimatedVisibilityContent.emptyContent;
      style = n2.N2.b_2(emptyContent, false, 963681060);
   }
}
