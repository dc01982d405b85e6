/*
 * A MemberReflection that can also be called as a one-argument function.
 */
package app.reflect;

public interface ExtendedMemberReflection extends MemberReflection, kotlin.jvm.functions.Function1 {

  
}
