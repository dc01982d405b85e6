/*
 * A PrimitiveTypes subclass that holds the single ph0.c_2 value it was built with.
 */
package app.metadata;

public final class PrimitiveDescriptor extends PrimitiveTypes {

  public final ph0.c_2 primitiveType;

  public PrimitiveDescriptor(ph0.c_2 type) {
    super();
    this.primitiveType = type;
  }

}
