package app.stops.ui;

import n2.b_2;

public abstract class ToggleHolder {
    /**
     * One static wrapper around AddStoppingButtonContent.INSTANCE, built at class initialization.
     */
    public static final b_2 content = new b_2(AddStoppingButtonContent.INSTANCE, false, -65997370);
}
