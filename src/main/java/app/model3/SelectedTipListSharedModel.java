/*
 * Holds a raw Map and delegates equality, hash and string to it, so two models match when their
 * entries match.
 */
package app.model3;

import java.util.Map;
import text.Errors;

public final class SelectedTipListSharedModel {


    public final Map map;


    public SelectedTipListSharedModel(Map map) {

        this.map = map;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedTipListSharedModel)) {
            return false;
        }
        SelectedTipListSharedModel that = (SelectedTipListSharedModel) other;
        // The map must be non-null, since equals and hashCode call it directly.
        return map.equals(that.map);
    }

    @Override
    public final int hashCode() {

        return map.hashCode();
    }

    @Override
    public final String toString() {

        return Errors.appendObjectAndFinish(
                new StringBuilder("DisplayedSelectedTipListSharedModel(map="), map, ")");
    }
}
