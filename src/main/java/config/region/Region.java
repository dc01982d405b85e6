/*
 * Region value identified by an integer code, with constants for codes 0 through 4 and a lookup
 * from code to country code.
 */
package config.region;

import java.util.Arrays;

public final class Region {
    public static final Region DEFAULT = new Region(0);
    public static final Region CHINA = new Region(1);
    public static final Region GERMANY = new Region(2);
    public static final Region RUSSIA = new Region(3);
    public static final Region SINGAPORE = new Region(4);
    public final int code;

    public Region(int code) {
        this.code = code;
    }

    public final String getCountryCode() {
        int i = this.code;
        if (i == 1) {
            return "CN";
        }
        if (i == 2) {
            return "DE";
        }
        if (i == 3) {
            return "RU";
        }
        // Codes 1 through 4 map to CN, DE, RU and SG; code 0 and any other code, such as 7, give
        // UNKNOWN.
        return i == 4 ? "SG" : "UNKNOWN";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality needs the exact Region class and the same code, so new Region(2) equals
        // GERMANY.
        return other != null && Region.class == other.getClass() && this.code == ((Region) other).code;
    }

    public final int hashCode() {
        // Hashes a one-element array holding the boxed code, which gives 31 + code; for example,
        // RUSSIA hashes to 34.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
    }
}
