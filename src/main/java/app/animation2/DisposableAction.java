/*
 * Undoes one registration when a Compose disposable effect ends, and kind chooses the cleanup:
 * drop a key from an observed map and a key map, unregister a saved-state registry, tear down map
 * drawing and a pending order action, or reset two int states from a range. The three object
 * fields mean different things for each kind and are cast on use, so the kind given to the
 * constructor must match what the caller stored in them.
 */
package app.animation2;

import androidx.compose.runtime.MutableIntState;

import java.util.Map;

import app.collections.KeyedMap;
import app.jobs.OrderAction;
import app.lazy.LazyValue;
import app.map.BaseMapController;
import app.model2.Route;
import app.range.RangeHolder;
import app.saveable.SavedStateEntry;
import app.saveable.SavedStateHolder;
import app.snapshot.ObservedMap;

public final class DisposableAction implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Values 0, 1 and 2 each pick a fixed cleanup; every other value falls through to the range
     * reset.
     */
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object extra;

    public DisposableAction(Object owner, Object id, Object data, int type) {
        this.kind = type;
        this.owner = owner;
        this.key = id;
        this.extra = data;
    }

    @Override
    public final void i() {
        switch (this.kind) {
            case 0: {
                ObservedMap map = (ObservedMap) this.owner;
                Object key = this.key;
                // The key is removed from both the observed map and the segment's key map, so
                // neither keeps an entry after disposal.
                map.remove(key);
                ((RelativeArcSegment) this.extra).keyMap.removeKey(key);
                return;
            }
            case 1: {
                SavedStateHolder holder = (SavedStateHolder) this.owner;
                KeyedMap registries = holder.registries;
                Object key = this.key;
                Object removed = registries.remove(key);
                SavedStateEntry entry = (SavedStateEntry) this.extra;
                // This is an identity check. State is saved only when the registry just removed is
                // the same entry this action registered, so disposing a replaced entry leaves the
                // newer one's state alone.
                if (removed == entry) {
                    Map srv = entry.collect();
                    boolean empty = srv.isEmpty();
                    Map savedStates = holder.savedStates;
                    // An entry that collects nothing clears any earlier saved state for the key
                    // rather than storing an empty map.
                    if (empty) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, srv);
                    }
                }
                return;
            }
            case 2: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.owner;
                OrderAction value = (OrderAction) state.getValue();
                // Any pending action is cancelled before the state is cleared, so no stale action
                // outlives the effect.
                if (value != null) {
                    value.cancel(null);
                }
                state.setValue(null);
                BaseMapController mapController = (BaseMapController) this.key;
                mapController.clearMapObjects();
                mapController.removeLayer("creation_polyline_id");
                // Markers are hidden only when the route has two or more points.
                if (((Route) this.extra).points.size() > 1) {
                    mapController.hideMarkers();
                }
                return;
            }
            default: {
                // Both lazy values hold MutableIntState objects; the first gets the range start
                // and the second is given the range end.
                MutableIntState value = (MutableIntState) ((LazyValue) this.key).getValue();
                RangeHolder holder = (RangeHolder) this.owner;
                value.setIntValue(holder.range.start());
                ((MutableIntState) ((LazyValue) this.extra).getValue()).l(holder.range.end());
                return;
            }
        }
    }
}
