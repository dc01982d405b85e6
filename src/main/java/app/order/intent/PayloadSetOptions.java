package app.order.intent;

import java.util.Set;

public final class PayloadSetOptions extends StateBase {
    public final boolean flagA;
    public final boolean flagB;
    public final Set set;

    /**
     * Mask 0 keeps set and z with flagA true. Mask 7 gives null, false, false.
     */
    public PayloadSetOptions(Set set, boolean z, int mask) {
        // Bits of mask mark arguments to be replaced by their defaults
        Set resolvedSet = (mask & 1) != 0 ? null : set;
        // flagA has no argument: it is true unless mask bit 2 is set.
        boolean resolvedFlagA = (mask & 2) == 0;
        boolean resolvedFlagB = (mask & 4) != 0 ? false : z;
        this.set = resolvedSet;
        this.flagA = resolvedFlagA;
        this.flagB = resolvedFlagB;
    }
}
