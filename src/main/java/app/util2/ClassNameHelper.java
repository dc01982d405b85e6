package app.util2;

import kotlin.NoWhenBranchMatchedException;

import enums.EnumOrdinals;

import java.util.regex.Pattern;

// Holds a default tag and a pattern for anonymous-class suffixes; maps a level to a priority from 2 to 7.
public final class ClassNameHelper {
    public final String defaultPrefix = "app";
    /**
     * Matches one or more trailing $digits groups, e.g. "$1$2" at the end of "Outer$1$2".
     */
    public final Pattern anonymousSuffixPattern = Pattern.compile("(\\$\\d+)+$");

    /**
     * Maps ordinals 0 to 5 onto 2 to 7, e.g. ordinal 3 gives 5; any other ordinal throws z_2.
     */
    public static int toPriority(int level) {
        int ordinal = EnumOrdinals.ordinal(level);
        if (ordinal == 0) {
            return 2;
        }
        if (ordinal == 1) {
            return 3;
        }
        if (ordinal == 2) {
            return 4;
        }
        if (ordinal == 3) {
            return 5;
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                throw new NoWhenBranchMatchedException();
            }
            return 7;
        }
        return 6;
    }
}
