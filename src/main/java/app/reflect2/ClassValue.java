package app.reflect2;

import app.javamodel.AnnotationArgument;
import app.names.Name;

/**
 * Annotation argument holding a Class object together with its Name.
 */
public final class ClassValue extends TypedValue2 implements AnnotationArgument {
    public final Class klass;

    public ClassValue(Name type, Class klass) {
        super(type);
        this.klass = klass;
    }
}
