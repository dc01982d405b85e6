/*
 * A shared kotlin.Lazy whose value comes from ScreenFactory(4) through a_2.d.
 */
package viewmodel;

import app.screens.ScreenFactory;

import ff0.a_2;
import kotlin.Lazy;

public abstract class DefaultViewModelProvider {
    public static final Lazy viewModelProvider = a_2.d(new ScreenFactory(4));
}
