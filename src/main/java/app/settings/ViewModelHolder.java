/*
 * A Lazy built from ServiceFactory(9), computed on first access rather than at class load.
 */
package app.settings;

import app.auth.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ViewModelHolder {
    public static final Lazy viewModelLazy = LazyKt.lazy(new ServiceFactory(9));
}
