/*
 * Pairs a string with an int type; toString builds its text from "<", the value and '>' through
 * ComposeHelpers.appendStringAndChar only when type is 2, and otherwise falls back to Object's
 * default.
 */
package app.bottomsheet;

import fenralia.ComposeHelpers;

public final class TaggedValue {
    public final int type;
    public final String value;

    public TaggedValue(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return ComposeHelpers.appendStringAndChar(new StringBuilder("<"), this.value, '>');
            default:
                return super.toString();
        }
    }
}
