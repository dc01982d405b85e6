package intercity3;

import app.backstack.KeepAliveComponent;
import kotlin.Lazy;

import app.screens2.ScreenFactory;

public abstract class CoroutineScopeHolder {
    /**
     * Built once when the class loads, from ScreenFactory(2), and shared by every caller.
     */
    public static final Lazy scope = ff0.a_2.d(new ScreenFactory(2));

    /** The intercity ticket dialog's component; anything but a KeepAliveComponent throws ClassCastException. */
    public static final KeepAliveComponent getKeepAliveComponent() {
        return (KeepAliveComponent) scope.getValue();
    }
}
