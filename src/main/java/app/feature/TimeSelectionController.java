package app.feature;

import kotlin.NoWhenBranchMatchedException;

import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.preorder.TimeFormatter;
import app.preorder.TimeInfo;

import com.huawei.agconnect.crash.internal.g_2;

import kotlin.jvm.functions.Function1;

import java.util.Calendar;

// Keeps the selected time; when the flag is set, a chosen hour earlier than now is replaced by the current time.
public final class TimeSelectionController extends ViewModelScope implements AddressStore {
    public final g_2 scheduler;
    public TimeInfo selectedTime;
    public final boolean is24Hour;
    public final Function1 onTimeChanged;
    public final TimeFormatter timeFormatter;

    public TimeSelectionController(g_2 scheduler, TimeInfo timeInfo, boolean is24Hour, TimeFormatter timeFormatter, Function1 onTimeChanged) {
        this.scheduler = scheduler;
        this.selectedTime = timeInfo;
        this.is24Hour = is24Hour;
        this.timeFormatter = timeFormatter;
        this.onTimeChanged = onTimeChanged;
    }

    /**
     * In 24-hour mode an hour earlier than the current hour becomes the current hour and minute;
     * an equal hour keeps the chosen minute even if already past. At 14:30, 13:00 gives 14:30 and
     * 14:10 stays 14:10.
     */
    public final void onTimeSet(int hour, int minute) {
        // Get current time
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        // Hour and minute come from the same Calendar read, so they always agree.
        int currentMinute = now.get(Calendar.MINUTE);

        TimeInfo newTime;

        if (this.is24Hour) {
            if (currentHour <= hour) {
                this.selectedTime.getClass();
                newTime = new TimeInfo(hour, minute);
            } else {
                this.selectedTime.getClass();
                newTime = new TimeInfo(currentHour, currentMinute);
            }
        } else {
            if (!this.is24Hour) {
                newTime = new TimeInfo(hour, minute);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        // The kept time becomes selectedTime and goes to onTimeChanged, when one is given.
        this.selectedTime = newTime;
        if (this.onTimeChanged != null) {
            this.onTimeChanged.invoke(newTime);
        }
    }
}
