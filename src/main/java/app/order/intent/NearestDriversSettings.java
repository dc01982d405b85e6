/*
 * Value type pairing an integer radius with a long poll duration. equals and hashCode both use
 * both fields, so two settings match only when radius and duration are exactly equal. toString
 * formats the duration through li0.a_2.h instead of printing the raw long.
 */
package app.order.intent;

public final class NearestDriversSettings {
    public final int radius;

    public final long pollDuration;

    public NearestDriversSettings(int radius, long pollDuration) {
        this.radius = radius;
        this.pollDuration = pollDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearestDriversSettings)) {
            return false;
        }
        int otherRadius = ((NearestDriversSettings) obj).radius;
        if (radius != otherRadius) {
            return false;
        }
        int d = li0.a_2.d;
        // The raw long durations are compared exactly after the radius check; both must match.
        return pollDuration == ((NearestDriversSettings) obj).pollDuration;
    }

    @Override
    public final int hashCode() {
        int radiusHash = radius * 31;
        int d = li0.a_2.d;
        long duration = pollDuration;
        // Radius times 31 plus the duration folded to 32 bits. For example, radius 3 and duration
        // 10 give 93 + 10 = 103.
        return radiusHash + (int) (duration ^ (duration >>> 32));
    }

    @Override
    public final String toString() {
        String durationText = li0.a_2.h(pollDuration);
        return "NearestDriversSettings(radius=" + radius + ", pollDuration=" + durationText + ")";
    }
}
