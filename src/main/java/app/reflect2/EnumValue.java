package app.reflect2;

import app.javamodel.AnnotationArgument;
import app.names.Name;

/**
 * Annotation argument holding an enum constant together with its Name.
 */
public final class EnumValue extends TypedValue2 implements AnnotationArgument {
    public final Enum enumConstant;

    public EnumValue(Name type, Enum enumConstant) {
        super(type);
        this.enumConstant = enumConstant;
    }
}
