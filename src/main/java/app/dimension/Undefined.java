/*
 * Stateless marker type with one shared instance, UNDEFINED, whose toString returns a fixed label.
 */
package app.dimension;

import app.ui4.va_2;

public final class Undefined extends va_2 {
   public static final Undefined UNDEFINED = new Undefined();

   @Override
   public final String toString() {
      return "Dimension.Undefined";
   }
}
