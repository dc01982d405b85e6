/*
 * ValueBase action holding one HintPair reference, assigned once at construction.
 */
package app.estimates;

import app.hint.HintPair;

public final class StyleValue extends ValueBase {

    public final HintPair value;

    public StyleValue(HintPair hintPair) {
        this.value = hintPair;
    }
}
