/*
 * Annotation argument whose value is a nested Annotation; the TypedValue2 base stores its argument
 * name.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.annotation.Annotation;

public final class AnnotationValue extends TypedValue2 implements JavaAnnotationArgument {
    public final Annotation annotation;

    public AnnotationValue(Name type, Annotation annotation) {
        super(type);
        this.annotation = annotation;
    }
}
