/*
 * The container field is a kotlin Lazy produced by ff0.a_2.d from a ScreenFactory; getContainer
 * reads its value and casts it to KeepAliveComponent.
 */
package app.mvi;

import app.backstack.KeepAliveComponent;
import app.config.ScreenFactory;

import kotlin.Lazy;

public abstract class ContainerProvider {

    public static final Lazy container = ff0.a_2.d(new ScreenFactory(23));

    public static final KeepAliveComponent getContainer() {
        return (KeepAliveComponent) container.getValue();
    }
}
