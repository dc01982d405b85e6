/*
 * MessageException subclass built from a long code and a message; the message goes to the
 * superclass, and the code is wrapped in a new a_2 held in a transient field.
 */
package app.error;

import androidx.compose.foundation.lazy.layout.a_2;

import failures.MessageException;

public final class CodedWrapperException
        extends MessageException {
    public transient final a_2 code;

    public CodedWrapperException(final long code, final String message) {
        super(message);
        this.code = new a_2(code);
    }
}
