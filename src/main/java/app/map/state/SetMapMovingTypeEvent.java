/*
 * App event with no fields whose equals, hashCode and toString all read the shared
 * MapMovingType.value instead of per-instance data.
 */
package app.map.state;

import model.MapMovingType;

public final class SetMapMovingTypeEvent extends AppEvent {

    // The moving type is a single shared value, so any two instances compare equal.
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SetMapMovingTypeEvent)) return false;
        SetMapMovingTypeEvent other = (SetMapMovingTypeEvent) object;
        MapMovingType movingType = MapMovingType.value;
        other.getClass();
        return movingType.equals(movingType);
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every instance in one bucket, consistent with all instances being
        // equal.
        return 391746272;
    }

    @Override
    public final String toString() {
        // The printed value reflects MapMovingType.value at call time, not at construction.
        return "SetMapMovingType(mapMovingType=" + MapMovingType.value + ")";
    }
}
