/*
 * Helpers that wrap a one-second ticker in a FlowWrapper and, inside a composition, turn a
 * zero-based month index into a month string resource.
 */
package app.calendar;

import androidx.compose.runtime.Composer;
import app.flow7.FlowWrapper;
import kotlin.time.DurationUnit;
import kotlin.time.DurationKt;
import fenralia.ComposeHelpers;
import java.util.HashMap;
import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class CalendarUtils {
    public final static int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Pairs startTime with a one-second duration (kotlin.time).
     */
    public static FlowWrapper createTimer(long startTime) {
        // The TickerFlowCollector is cast to Function2 before wrapping, so it must implement that
        // interface or the cast throws ClassCastException at run time.
        return new FlowWrapper((kotlin.jvm.functions.Function2) new TickerFlowCollector(startTime, DurationKt.toDuration(1, DurationUnit.SECONDS)));
    }

    /**
     * Valid input is 0 for month_of_january through 11 for month_of_december; any other value,
     * such as 12 or -1, falls through both chains to R.string.network_error. Example: i = 2 picks
     * month_of_march.
     */
    public static String monthTitle(int i, Composer composer) {
        Q2.X(composer, 1488098889);
        int i2 = R.string.month_of_january;
        int i3 = R.string.month_of_february;
        int i4 = R.string.month_of_march;
        int i5 = R.string.month_of_april;
        int i6 = R.string.month_of_may;
        int i7 = R.string.month_of_june;
        int i8 = R.string.month_of_jule;
        int i9 = R.string.month_of_august;
        int i10 = R.string.month_of_september;
        int i11 = R.string.month_of_october;
        int i12 = R.string.month_of_november;
        int i13 = R.string.month_of_december;

        // Both ternary chains test i in the same order, so each resource id is paired with its own
        // key; editing one chain without the other breaks that pairing.
        String string3 = ComposeHelpers.resolveQualifiedString(
                i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? -408904443 : -408907031 : -408909559 : -408912056 : -408914582 : -408917017 : -408919387 : -408921755 : -408924092 : -408926490 : -408928890 : -408931383 : -408933848,
                i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? R.string.network_error : i13 : i12 : i11 : i10 : i9 : i8 : i7 : i6 : i5 : i4 : i3 : i2,
                composer, composer, false);
        Q2.p(composer, false);
        return string3;
    }
}
