/*
 * Empty policy singleton: contains never matches any key, and resolve always throws
 * IllegalStateException, so callers must check contains first.
 */
package app.coroutine4;

import app.ui5.AddressItemUi;

public final class NeverEqualPolicy extends AddressItemUi {
    public static final NeverEqualPolicy instance = new NeverEqualPolicy();

    public NeverEqualPolicy() {
    }

    @Override
    public final boolean contains(ScopeHolder stateDependency) {
        return false;
    }

    @Override
    public final Object resolve(ScopeHolder stateDependency) {
        throw new IllegalStateException("");
    }
}
