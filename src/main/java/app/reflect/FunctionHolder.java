package app.reflect;

/**
 * Combines MemberReflection with tf0.n_2 and adds no members.
 */
public interface FunctionHolder
      extends MemberReflection, tf0.n_2
{

}
