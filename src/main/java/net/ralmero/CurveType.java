/*
 * Curve parameter kinds with codes 1 to 3 (explicit prime, explicit char, named curve), plus a
 * 256-slot lookup by code.
 */
package net.ralmero;

public enum CurveType {
    ExplicitPrime(1),
    ExplicitChar(2),
    NamedCurve(3);

    public static final CurveType[] types;
    public final int code;

    static {
        // Lookup table from code to constant, null where no constant has that code
        CurveType[] curveTypeArr = new CurveType[256];
        // Slot i holds the constant whose code is i, so types[3] is NamedCurve and every slot
        // outside 1 to 3 is null.
        for (int i = 0; i < 256; i++) {
            CurveType match = null;
            for (CurveType curveType : values()) {
                if (curveType.code == i) {
                    match = curveType;
                    break;
                }
            }
            curveTypeArr[i] = match;
        }
        types = curveTypeArr;
    }

    CurveType(int i) {
        this.code = i;
    }
}
