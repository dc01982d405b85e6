/*
 * Reflection view of a class: instance test, names, value-class flag and hashing.
 */
package app.reflect;

public interface ClassReflection extends Named, Annotated, Classifier {

    boolean isInstance(Object object);

    String getQualifiedName();

    boolean isValue();

    @Override
    int hashCode();

    String getSimpleName();

}
