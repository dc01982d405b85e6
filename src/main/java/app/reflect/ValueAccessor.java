package app.reflect;

public interface ValueAccessor extends TypedMember, tf0.a_2 {

  public TypedFunction getTypedCallable();

  /**
   * Reads the value without a receiver argument, unlike ValueSetterAccessor.get.
   */
  public Object get();

}
