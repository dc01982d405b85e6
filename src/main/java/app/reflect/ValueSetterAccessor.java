/*
 * A one-argument member whose get reads from the given instance; its callable narrows to
 * ValueSetter.
 */
package app.reflect;

public interface ValueSetterAccessor extends TypedMember, kotlin.jvm.functions.Function1 {

  public Object get(Object instance);

  public ValueSetter getTypedCallable();

}
