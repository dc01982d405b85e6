package app.fragment;

import androidx.fragment.app.z_2;

/**
 * Adds no state or behaviour; the message is only passed to the superclass constructor.
 */
public final class MessageFragment2 extends z_2 {

    public MessageFragment2(String message) {
        super(message);
    }
}
