package enums;

/**
 * Helpers for enums the shrinker turned into ints: a value v stands for ordinal v - 1, and 0 for
 * null.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /**
     * The ordinal of value; 0 (null) throws, as calling ordinal() on null would.
     */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /**
     * All values of an enum with count constants, in order.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean same(int a, int b) {
        return a == b;
    }
}
