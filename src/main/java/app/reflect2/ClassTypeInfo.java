/*
 * JavaType backed by a Class: the class itself serves as the reflect type, and the annotation
 * collection is always the shared EmptyList.
 */
package app.reflect2;

import app.collections.EmptyList;
import app.javamodel.JavaType;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeInfo extends FilePath implements JavaType {
    public final Class klass;

    public ClassTypeInfo(Class klass) {
        this.klass = klass;
    }

    @Override
    public final Type getReflectType() {
        return this.klass;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}
