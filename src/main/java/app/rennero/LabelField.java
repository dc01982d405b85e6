package app.rennero;

import app.ui4.Logger2;

/**
 * An immutable text holder; the string is stored as given, null included.
 */
public final class LabelField extends Logger2 {
    public final String text;

    public LabelField(String text) {
        this.text = text;
    }
}
