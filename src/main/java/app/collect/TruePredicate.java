/*
 * Shared one-argument Kotlin function that answers true for every input, null included.
 */
package app.collect;

import kotlin.jvm.functions.Function1;

public final class TruePredicate implements Function1 {

    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public Object invoke(Object input) {
        return true;
    }
}
