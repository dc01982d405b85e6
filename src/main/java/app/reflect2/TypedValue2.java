package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Base for annotation argument values. The Name is fixed at construction.
 */
public abstract class TypedValue2 implements JavaAnnotationArgument {
    public final Name type;

    public TypedValue2(Name type) {
        this.type = type;
    }

    /** The argument's name, which this class keeps in type. */
    @Override
    public Name getName() {
        return this.type;
    }
}
