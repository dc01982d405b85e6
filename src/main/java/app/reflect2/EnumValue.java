/*
 * Annotation argument holding one enum constant; the TypedValue2 base keeps its argument name.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumValue extends TypedValue2 implements JavaAnnotationArgument {
    public final Enum enumConstant;

    public EnumValue(Name type, Enum enumConstant) {
        super(type);
        this.enumConstant = enumConstant;
    }
}
