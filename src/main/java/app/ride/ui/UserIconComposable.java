package app.ride.ui;

import n2.b_2;

public abstract class UserIconComposable {
    /**
     * Wraps the UserIconContent singleton once, so every use shares this instance.
     */
    public static final b_2 userIconLambda = new b_2(UserIconContent.INSTANCE, false, -78731572);
}
