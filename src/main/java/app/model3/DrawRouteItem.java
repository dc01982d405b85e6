/*
 * Pairs a route with its list of addresses and gives value equality, hashing and a readable text
 * form over both parts.
 */
package app.model3;

import textutil.Errors;
import java.util.List;

public final class DrawRouteItem {
    /**
     * Typed as Object although the constructor only accepts a List, so equals and hashCode still
     * dispatch to the list's own methods.
     */
    public final Object addresses;
    public final Route route;

    public DrawRouteItem(Route route, List addresses) {
        this.route = route;
        this.addresses = addresses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawRouteItem) {
            DrawRouteItem drawRouteItem = (DrawRouteItem) obj;
            // Both parts must match, and each is dereferenced, so route and addresses are expected
            // to be non-null.
            if (this.route.equals(drawRouteItem.route) && this.addresses.equals(drawRouteItem.addresses)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Addresses hash plus 31 times route hash: route hash 2 with addresses hash 3 gives 3 + 62
        // = 65.
        return this.addresses.hashCode() + (this.route.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawRouteItem(route=");
        sb.append(this.route);
        sb.append(", addresses=");
        return Errors.appendObject(sb, this.addresses, ")");
    }
}
