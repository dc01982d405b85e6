/*
 * A value type wrapping a single int, minExtraMinutes; equality, hash and string form all depend
 * on that field alone.
 */
package app.preorder;

public final class PreOrder implements PositionNetworkModelSerializer {
    public final int minExtraMinutes;

    public PreOrder(int i) {
        this.minExtraMinutes = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreOrder)) {
            return false;
        }
        PreOrder preOrder = (PreOrder) obj;
        return this.minExtraMinutes == preOrder.minExtraMinutes;
    }

    public int hashCode() {
        // The hash is the field itself, so equal objects hash equally; for example, PreOrder(15)
        // hashes to 15.
        return this.minExtraMinutes;
    }

    public String toString() {
        return "PreOrder(minExtraMinutes=" + this.minExtraMinutes + ")";
    }
}
