/*
 * Holds one value, built through createLazy from ScreenFactory(5), and hands it out as a
 * KeepAliveComponent.
 */
package app.order12;

import app.backstack.KeepAliveComponent;
import app.core.KotlinHelpers;
import kotlin.Lazy;
import app.screens2.ScreenFactory;

public abstract class OrderContainerProvider {
    public static final Lazy containerLazy = KotlinHelpers.createLazy(new ScreenFactory(5));

    public static final KeepAliveComponent getContainer() {
        // If the lazy value is not a KeepAliveComponent, this cast throws ClassCastException.
        return (KeepAliveComponent) containerLazy.getValue();
    }
}
