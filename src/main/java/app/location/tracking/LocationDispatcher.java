/*
 * Filters each location fix per registered LocationListenerEntry, forwarding it only when enough
 * time has passed and the point lies far enough from that entry's last accepted point, then
 * records the new point and time on the entry.
 */
package app.location.tracking;

import android.location.Location;

import app.cargo.create.ListenerRegistry;

import app.logging.AppLogger;

import java.util.concurrent.CopyOnWriteArrayList;

import ride.anim.RegistryHolder;

public final class LocationDispatcher {
   public final RegistryHolder holder;

   public LocationDispatcher(RegistryHolder holder) {
      this.holder = holder;
   }

   public final void dispatchLocation(Location location) {
      // A CopyOnWriteArrayList is iterated over a snapshot, so listeners added or removed during
      // dispatch do not break the loop.
      for (LocationListenerEntry entry : (CopyOnWriteArrayList<LocationListenerEntry>)((ListenerRegistry)this.holder.registry).listeners) {
         long now = System.currentTimeMillis();
         // skip updates that come too soon or move too little
         if (Math.abs(now - entry.lastUpdateTime) < entry.minTimeMillis) {
            AppLogger.debug();
         } else {
            GeoPoint2 point = new GeoPoint2(location.getLatitude(), location.getLongitude());
            GeoPoint2 last = entry.lastLocation;
            float[] results = new float[1];
            // For a fresh entry last is (0, 0), so the first fix is measured from there;
            // distanceBetween writes metres into results[0].
            Location.distanceBetween(last.latitude, last.longitude, point.latitude, point.longitude, results);
            if (results[0] < entry.minDistance) {
               AppLogger.debug();
            } else {
               entry.lastUpdateTime = now;
               entry.lastLocation = point;
               entry.listener.onLocationChanged(location);
            }
         }
      }

   }
}
