/*
 * Immutable calendar date made of year, month and day. Equality, hashing and the string form all
 * depend on those three numbers only, so two instances built from the same values are
 * interchangeable as map keys.
 */
package app.rennero;

import request.RequestFactory;

public final class DateInfo {
    public final int year;
    public final int month;
    public final int day;

    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof DateInfo)) return false;
        DateInfo other = (DateInfo) obj;
        if (this.year != other.year) return false;
        if (this.month != other.month) return false;
        if (this.day != other.day) return false;
        return true;
    }

    public final int hashCode() {
        // Fields are combined with multiplier 31; for example, 2024, 5, 9 gives (2024*31+5)*31+9 =
        // 1945228.
        return (((this.year * 31) + this.month) * 31) + this.day;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DateInfo(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        return RequestFactory.appendAndBuild(sb, this.day, ")");
    }
}
