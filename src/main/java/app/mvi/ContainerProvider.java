package app.mvi;

import app.backstack.KeepAliveComponent;
import app.config.ScreenFactory;

import ff0.p_2;

public abstract class ContainerProvider {

    public static final p_2 container = ff0.a_2.d(new ScreenFactory(23));

    /**
     * Casts the held value, and fails if it is not a KeepAliveComponent.
     */
    public static final KeepAliveComponent getContainer() {
        return (KeepAliveComponent) container.getValue();
    }
}
