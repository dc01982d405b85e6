/*
 * App event wrapping one boolean show, with equality, hashing and text derived only from that
 * flag.
 */
package app.map.state;

import request.RequestFactory;

public final class ShowDeleteDraftDialogAction extends AppEvent {

    public final boolean show;

    public ShowDeleteDraftDialogAction(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowDeleteDraftDialogAction)) return false;
        ShowDeleteDraftDialogAction other = (ShowDeleteDraftDialogAction) object;
        return this.show == other.show;
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode: 1231 for true, 1237 for false.
        return this.show ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // ShowDeleteDraftDialogState prints this same label, so the two look identical in logs.
        return RequestFactory.buildWithBoolean(new StringBuilder("ShowDeleteDraftDialog(show="), this.show, ")");
    }
}
