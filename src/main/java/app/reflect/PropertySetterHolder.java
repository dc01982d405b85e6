/*
 * A one-argument accessor holder whose member descriptor is narrowed to FunctionHolder.
 */
package app.reflect;

public interface PropertySetterHolder extends ValueSetterAccessor, ValueHolder {

      public FunctionHolder getMemberDescriptor();

}
