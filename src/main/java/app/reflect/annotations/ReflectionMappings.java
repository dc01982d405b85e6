/*
 * Builds an int table sized to the length of EnumOrdinals.values(3). Only slot 0 is set to 1;
 * every other slot stays 0.
 */
package app.reflect.annotations;

import app.enums.EnumOrdinals;

public abstract class ReflectionMappings {
    public static final int[] ORDINAL_MAP;

    static {
        int[] iArr = new int[EnumOrdinals.values(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        ORDINAL_MAP = iArr;
    }
}
