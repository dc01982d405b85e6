/*
 * Creates its factory lazily, from a ScreenFactory built with argument 15, the first time
 * Factory's value is read.
 */
package galtador;

import kotlin.Lazy;
import stdlib.ResultKt;

import app.navigation6.ScreenFactory;

public abstract class ViewModelHolder {
    public static final Lazy Factory = ResultKt.lazy(new ScreenFactory(15));
}
