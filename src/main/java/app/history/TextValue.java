/*
 * Immutable ContentPadding that holds one string and returns it unchanged as its text.
 */
package app.history;

import app.ui4.ContentPadding;

public final class TextValue extends ContentPadding {

    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
