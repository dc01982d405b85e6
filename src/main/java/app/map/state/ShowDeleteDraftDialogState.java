/*
 * State action holding one boolean shown, with a getter, and with equality and hashing based only
 * on that flag.
 */
package app.map.state;

import request.RequestFactory;

public final class ShowDeleteDraftDialogState extends StateAction {

    public final boolean shown;

    public final boolean getShown() {
        return this.shown;
    }

    public ShowDeleteDraftDialogState(boolean shown) {
        this.shown = shown;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Only this exact class passes, so a ShowDeleteDraftDialogAction with the same flag is
        // never equal.
        if (!(object instanceof ShowDeleteDraftDialogState)) return false;
        ShowDeleteDraftDialogState other = (ShowDeleteDraftDialogState) object;
        return this.shown == other.shown;
    }

    @Override
    public final int hashCode() {
        return this.shown ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The label reads show=, not shown=, matching the action type's output.
        return RequestFactory.buildWithBoolean(new StringBuilder("ShowDeleteDraftDialog(show="), this.shown, ")");
    }
}
