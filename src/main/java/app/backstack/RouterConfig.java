/*
 * Settings for a router's broadcast flow: only replay is variable, and the extra buffer capacity
 * is fixed at 10 in the text and the hash.
 */
package app.backstack;

public final class RouterConfig {
    public final int replay;

    public RouterConfig(int i) {
        this.replay = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RouterConfig) {
            return this.replay == ((RouterConfig) obj).replay;
        }
        return false;
    }

    public final int hashCode() {
        // Folds in the constant 10 as if it were a second field; for example, replay 1 gives 1 *
        // 31 + 10 = 41.
        return (this.replay * 31) + 10;
    }

    public final String toString() {
        return "RouterConfig(broadcastFlowReplay=" + this.replay + ", broadcastFlowExtraBufferCapacity=10)";
    }
}
