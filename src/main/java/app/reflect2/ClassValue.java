/*
 * Annotation argument holding a Class literal; the TypedValue2 base keeps its argument name.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassValue extends TypedValue2 implements JavaAnnotationArgument {
    public final Class klass;

    public ClassValue(Name type, Class klass) {
        super(type);
        this.klass = klass;
    }
}
