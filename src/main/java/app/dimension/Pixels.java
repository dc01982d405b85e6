/*
 * Positive pixel count compared by value: two instances are equal exactly when px matches,
 * hashCode is px itself, and toString prints the bare number, so new Pixels(12) gives "12".
 */
package app.dimension;

import app.ui4.va_2;

public final class Pixels extends va_2 {
   public final int px;

   public Pixels(int px) {
      this.px = px;
      // Zero or negative input throws, so new Pixels(0) never yields an object.
      if(px <= 0) {
         throw new IllegalArgumentException("px must be > 0.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         return other instanceof Pixels && this.px == ((Pixels)other).px;
      }
   }

   @Override
   public final int hashCode() {
      return this.px;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.px);
   }
}
