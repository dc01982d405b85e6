/*
 * Holds a map and delegates equals and hashCode to it, so two models are equal when their maps
 * hold equal entries; the raw Map argument is stored as Map<String, Object> without any type
 * check.
 */
package app.model3;

import java.util.Map;
import text.Errors;

public final class DriverStateListSharedModel {


    public final Map<String, Object> map;


    public DriverStateListSharedModel(Map map) {

        this.map = map;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverStateListSharedModel)) {
            return false;
        }
        DriverStateListSharedModel that = (DriverStateListSharedModel) other;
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
                new StringBuilder("DisplayedHaggleAutoApplyDriverStateListSharedModel(map="), map, ")");
    }
}
