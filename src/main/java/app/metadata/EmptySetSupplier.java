package app.metadata;

import java.util.Set;

/**
 * Shared singleton; every call to invoke returns the same gf0.y.a object.
 */
public final class EmptySetSupplier implements kotlin.jvm.functions.Function0 {

  public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

  @Override
  public final Object invoke() {
    // reading the field initializes PropertyNames before the empty set is returned
    Set names = PropertyNames.names;
    return gf0.y.a;
  }
}
