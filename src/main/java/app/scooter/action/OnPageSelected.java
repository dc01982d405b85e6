/*
 * Immutable InsuranceEvent carrying a page number; two instances are equal exactly when their
 * pages match.
 */
package app.scooter.action;

import text.RequestFactory;

public final class OnPageSelected extends InsuranceEvent {
    public final int page;

    public OnPageSelected(final int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OnPageSelected)) return false;
        final OnPageSelected onPageSelected = (OnPageSelected) obj;
        return page == onPageSelected.page;
    }

    @Override
    public final int hashCode() {
        // The page itself serves as the hash, so equal pages hash alike and a negative page gives
        // a negative hash.
        return page;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendInt(new StringBuilder("OnPageSelected(page="), this.page, ")");
    }
}
