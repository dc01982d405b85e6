/*
 * Checked exception that passes its message to Exception and keeps its long code in a new a_2,
 * held in a field marked transient.
 */
package app.error;

import androidx.compose.foundation.lazy.layout.a_2;

public class CodedException
        extends Exception {
    public transient final a_2 code;

    public CodedException(final long code, final String message) {
        super(message);
        this.code = new a_2(code);
    }
}
