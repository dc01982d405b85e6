/*
 * Exposes a Lazy whose value comes, on first access, from a ValueFactory built with 22.
 */
package app.addcard2;

import app.phone3.ValueFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CardDialogStore {
    public static final Lazy store = LazyKt.lazy(new ValueFactory(22));
}
