package app.location.tracking;

import app.location.TrackingListener;

/**
 * Per-listener throttle state: minTimeMillis and minDistance (metres, as compared with
 * Location.distanceBetween) stay fixed, while lastUpdateTime and lastLocation start at 0 and (0,
 * 0) and change on each accepted fix.
 */
public final class LocationListenerEntry {
   public GeoPoint2 lastLocation;
   public long lastUpdateTime;
   public final TrackingListener listener;
   public final float minDistance;
   public final long minTimeMillis;

   public LocationListenerEntry(long minTimeMillis, float minDistance, TrackingListener listener) {
      this.listener = listener;
      this.minTimeMillis = minTimeMillis;
      this.minDistance = minDistance;
      this.lastUpdateTime = 0L;
      this.lastLocation = new GeoPoint2(0.0D, 0.0D);
   }
}
