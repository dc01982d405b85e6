/*
 * Exposes one static DEFAULT_LAZY, built by a_2.c from j_2.NONE and DefaultFactory.INSTANCE.
 */
package app.util6;

import ff0.a_2;
import ff0.j_2;

public abstract class Defaults {
  public static final Object DEFAULT_LAZY = a_2.c(j_2.NONE, DefaultFactory.INSTANCE);
}
