package app.stops.ui;

import n2.b_2;

public abstract class RemoveIconHolder {


    /**
     * One static wrapper around RemoveIconContent.INSTANCE, built at class initialization.
     */
    public static final b_2 content = new b_2(RemoveIconContent.INSTANCE, false, -456153217);

}
