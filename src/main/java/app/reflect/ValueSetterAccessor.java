package app.reflect;

public interface ValueSetterAccessor extends TypedMember, tf0.k_2 {

  /**
   * Reads the value from the given instance, whereas ValueAccessor.get takes none.
   */
  public Object get(Object instance);

  public ValueSetter getTypedCallable();

}
