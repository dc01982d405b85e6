/*
 * Base for primitive descriptors that also holds one shared PrimitiveDescriptor per JVM primitive,
 * built once when the class initializes. Because each instance is a subclass of this class, the
 * static block constructs subclass objects while this class is still initializing. Every
 * descriptor formats itself through TypeNames.describe.
 */
package app.metadata;

public abstract class PrimitiveTypes {

  public static final PrimitiveDescriptor booleanType;
  public static final PrimitiveDescriptor charType;
  public static final PrimitiveDescriptor byteType;
  public static final PrimitiveDescriptor shortType;
  public static final PrimitiveDescriptor intType;
  public static final PrimitiveDescriptor longType;
  public static final PrimitiveDescriptor floatType;
  public static final PrimitiveDescriptor doubleType;

  static {
    // Each descriptor wraps its matching ph0.c_2 constant and goes into exactly one field, so
    // building float before long has no effect.
    PrimitiveDescriptor descriptor = new PrimitiveDescriptor(
          ph0.c_2.BOOLEAN);
    booleanType = descriptor;
    PrimitiveDescriptor descriptor2 = new PrimitiveDescriptor(
          ph0.c_2.CHAR);
    charType = descriptor2;
    PrimitiveDescriptor descriptor3 = new PrimitiveDescriptor(
          ph0.c_2.BYTE);
    byteType = descriptor3;
    PrimitiveDescriptor descriptor4 = new PrimitiveDescriptor(
          ph0.c_2.SHORT);
    shortType = descriptor4;
    PrimitiveDescriptor descriptor5 = new PrimitiveDescriptor(
          ph0.c_2.INT);
    intType = descriptor5;
    PrimitiveDescriptor descriptor6 = new PrimitiveDescriptor(
          ph0.c_2.FLOAT);
    floatType = descriptor6;
    PrimitiveDescriptor descriptor7 = new PrimitiveDescriptor(
          ph0.c_2.LONG);
    longType = descriptor7;
    PrimitiveDescriptor descriptor8 = new PrimitiveDescriptor(
          ph0.c_2.DOUBLE);
    doubleType = descriptor8;
  }

  /**
   * Final, so every descriptor, the shared ones included, prints through TypeNames.describe.
   */
  @Override
  public final String toString() {
    return TypeNames.describe(this);
  }
}
