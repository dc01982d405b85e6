package app.reflect2;

import app.javamodel.AnnotationArgument;
import app.names.Name;

/**
 * Base for annotation argument values. The Name is fixed at construction.
 */
public abstract class TypedValue2 implements AnnotationArgument {
    public final Name type;

    public TypedValue2(Name type) {
        this.type = type;
    }
}
