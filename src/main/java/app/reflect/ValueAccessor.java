/*
 * A no-argument member whose get returns the value; its callable narrows to TypedFunction.
 */
package app.reflect;

public interface ValueAccessor extends TypedMember, kotlin.jvm.functions.Function0 {

  public TypedFunction getTypedCallable();

  public Object get();

}
