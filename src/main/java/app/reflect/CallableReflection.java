/*
 * Reflection view of something callable. It can be invoked with positional arguments or with a
 * map, and it reports its modifiers, parameters, return type, type parameters, visibility and
 * name.
 */
package app.reflect;

import app.cargo.create.InsufficientSpaceException;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface CallableReflection extends Annotated {

    Object call(Object... objects);

    Object callBy(Map map) throws InsufficientSpaceException, CloneNotSupportedException, InstantiationException, InvocationTargetException;

    boolean isOpen();

    boolean isFinal();

    boolean isAbstract();

    boolean isSuspend();

    List getParameters();

    ReturnTypeInfo getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    String getName();

}
