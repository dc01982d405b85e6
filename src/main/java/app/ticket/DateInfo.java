/*
 * Value type for a calendar date as three ints, with equality, hashing and toString all based on
 * year, month and day.
 */
package app.ticket;

import request.RequestFactory;

public final class DateInfo {
    public final int day;
    public final int month;
    public final int year;

    /**
     * The arguments are taken as year, month, day, which is not the order the fields are declared
     * in.
     */
    public DateInfo(int i, int i2, int i3) {
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateInfo)) {
            return false;
        }
        DateInfo dateInfo = (DateInfo) obj;
        return this.year == dateInfo.year && this.month == dateInfo.month && this.day == dateInfo.day;
    }

    @Override
    public final int hashCode() {
        // Computes (year*31 + month)*31 + day; for example year 1, month 2, day 3 gives 33*31 + 3
        // = 1026.
        return (((Integer.hashCode(this.year) * 31) + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.day);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DateInfo(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        return RequestFactory.appendAndBuild(sb, this.day, ")");
    }
}
