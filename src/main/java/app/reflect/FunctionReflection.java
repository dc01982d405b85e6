/*
 * Callable reflection for functions, adding the inline, infix, external and operator modifier
 * flags.
 */
package app.reflect;

public interface FunctionReflection extends CallableReflection, kotlin.Function {

    boolean isInline();

    boolean isInfix();

    @Override
    boolean isSuspend();

    boolean isExternal();

    boolean isOperator();

}
