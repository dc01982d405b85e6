/*
 * Annotation argument holding an arbitrary Object value; the TypedValue2 base keeps its argument
 * name.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ObjectValue extends TypedValue2 implements JavaAnnotationArgument {
    public final Object value;

    public ObjectValue(Name type, Object value) {
        super(type);
        this.value = value;
    }
}
