/*
 * ValueBase action holding one HintStrategy reference, fixed at construction; null is not
 * rejected.
 */
package app.estimates;

import app.hint.HintStrategy;

public final class ResourceValue extends ValueBase {

    public final HintStrategy value;

    public ResourceValue(HintStrategy hintStrategy) {
        this.value = hintStrategy;
    }
}
