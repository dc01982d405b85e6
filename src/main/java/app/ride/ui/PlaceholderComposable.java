package app.ride.ui;

import n2.b_2;

public abstract class PlaceholderComposable {
    /**
     * Despite the holder's name, this wraps DoneButtonContent, built once at class load.
     */
    public static final b_2 composableLambda = new b_2(DoneButtonContent.INSTANCE, false, 2147223713);
}
