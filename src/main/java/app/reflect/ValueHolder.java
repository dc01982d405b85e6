/*
 * A TypedMember that also exposes a MemberReflection descriptor.
 */
package app.reflect;

public interface ValueHolder extends TypedMember {

  public MemberReflection getMemberDescriptor();

}
