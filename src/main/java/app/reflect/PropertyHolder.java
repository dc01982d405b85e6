/*
 * A readable holder whose member descriptor is narrowed to ExtendedMemberReflection.
 */
package app.reflect;

public interface PropertyHolder extends ValueAccessor, ValueHolder {
    public ExtendedMemberReflection getMemberDescriptor();
}
