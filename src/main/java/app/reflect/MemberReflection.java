/*
 * A function reflection that also exposes its TypedMember through getType.
 */
package app.reflect;

public interface MemberReflection extends HasType, FunctionReflection {
}
