/*
 * Exposes a Lazy whose value comes, on first access, from a ValueFactory built with 23.
 */
package app.session2;

import app.phone3.ValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SessionStore {
    public static final Lazy store = LazyKt.lazy(new ValueFactory(23));
}
