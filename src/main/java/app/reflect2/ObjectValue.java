package app.reflect2;

import app.javamodel.AnnotationArgument;
import app.names.Name;

/**
 * Annotation argument for any other value, stored as a plain Object with its Name.
 */
public final class ObjectValue extends TypedValue2 implements AnnotationArgument {
    public final Object value;

    public ObjectValue(Name type, Object value) {
        super(type);
        this.value = value;
    }
}
