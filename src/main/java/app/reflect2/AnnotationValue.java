package app.reflect2;

import app.javamodel.AnnotationArgument;
import app.names.Name;

import java.lang.annotation.Annotation;

/**
 * Annotation argument whose value is a nested annotation, kept with its Name.
 */
public final class AnnotationValue extends TypedValue2 implements AnnotationArgument {
    public final Annotation annotation;

    public AnnotationValue(Name type, Annotation annotation) {
        super(type);
        this.annotation = annotation;
    }
}
