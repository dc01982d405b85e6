/*
 * An immutable hour and minute pair compared by value; the constructor stores both ints exactly as
 * given.
 */
package app.preorder;

public final class TimeInfo {
    public final int hour;
    public final int minute;

    public TimeInfo(int i, int i2) {
        this.hour = i;
        this.minute = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInfo)) {
            return false;
        }
        TimeInfo timeInfo = (TimeInfo) obj;
        return this.hour == timeInfo.hour && this.minute == timeInfo.minute;
    }

    public int hashCode() {
        // Multiplies hour by 31 and adds minute, so 9:30 gives 9*31+30 = 309. Different pairs can
        // still collide, such as 0:31 and 1:0.
        return (this.hour * 31) + this.minute;
    }

    public String toString() {
        return "TimeInfo(hour=" + this.hour + ", minute=" + this.minute + ")";
    }
}
