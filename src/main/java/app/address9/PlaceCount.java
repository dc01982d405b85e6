/*
 * Address-list state carrying a single count; equality, hash and text all come from that count
 * alone.
 */
package app.address9;

import state.AddressListState;
import strings.RequestFactory;

public final class PlaceCount extends AddressListState {
    public final int count;

    public PlaceCount(int i) {
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceCount)) {
            return false;
        }
        return this.count == ((PlaceCount) obj).count;
    }

    public final int hashCode() {
        // The count itself is the hash, so equal counts give equal hashes; for example, a count of
        // 3 hashes to 3.
        return this.count;
    }

    public final String toString() {
        return RequestFactory.concat(new StringBuilder("Count(count="), this.count, ")");
    }
}
