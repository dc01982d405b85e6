/*
 * A MemberReflection that can also be called as a two-argument function.
 */
package app.reflect;

public interface FunctionHolder
      extends MemberReflection, kotlin.jvm.functions.Function2
{

}
