/*
 * Immutable InsuranceIntent carrying a page number; two instances are equal exactly when their
 * pages match.
 */
package app.scooter.action;

import text.RequestFactory;

public final class SetSelectedPage extends InsuranceIntent {
    public final int page;

    public SetSelectedPage(final int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectedPage)) {
            return false;
        }
        final SetSelectedPage setSelectedPage = (SetSelectedPage) obj;
        return this.page == setSelectedPage.page;
    }

    @Override
    public final int hashCode() {
        // Returns page unchanged, so equal pages hash alike, page 3 hashes to 3, and a negative
        // page gives a negative hash.
        return this.page;
    }

    @Override
    public final String toString() {
        return RequestFactory.appendInt(new StringBuilder("SetSelectedPage(page="), this.page, ")");
    }
}
