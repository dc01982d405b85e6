/*
 * Immutable hour-and-minute value whose equality, hash and string form depend only on those two
 * fields.
 */
package app.rennero;

import request.RequestFactory;

public final class TimeInfo {
    public final int hour;
    public final int minute;

    public TimeInfo(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeInfo)) return false;
        TimeInfo other = (TimeInfo) obj;
        if (this.hour != other.hour) return false;
        if (this.minute != other.minute) return false;
        return true;
    }

    public final int hashCode() {
        // For example, hour 9 and minute 30 hash to 9*31+30 = 309, and equal times always hash
        // alike.
        return (this.hour * 31) + this.minute;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeInfo(hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        return RequestFactory.appendAndBuild(sb, this.minute, ")");
    }
}
