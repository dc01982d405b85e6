/*
 * Immutable ContentPadding that holds one message string and returns it unchanged as its text.
 */
package app.history;

import app.ui4.ContentPadding;

public final class MessageValue extends ContentPadding {

    public final String message;

    public MessageValue(String message) {
        this.message = message;
    }

    @Override
    public final String getText() {
        return this.message;
    }
}
