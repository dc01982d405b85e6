/*
 * getViewModel returns the value of viewModelLazy, built by ff0.a_2.d from ScreenFactory(11), cast
 * to KeepAliveComponent.
 */
package app.booking;

import app.backstack.KeepAliveComponent;
import app.screens.ScreenFactory;

public abstract class ViewModelHolder {
    public static final kotlin.Lazy viewModelLazy = ff0.a_2.d(new ScreenFactory(11));

    public static final KeepAliveComponent getViewModel() {
        return (KeepAliveComponent) viewModelLazy.getValue();
    }
}
