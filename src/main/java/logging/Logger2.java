/*
 * Interface of four methods, d, e, i and w, that share one signature taking a Tag, a Message2 and
 * a Throwable and returning nothing.
 */
package logging;

import messages.Message2;
import messages.Tag;

public interface Logger2 {
    void d(Tag tag, Message2 message, Throwable exception);

    void e(Tag tag, Message2 message, Throwable exception);

    void i(Tag tag, Message2 message, Throwable exception);

    void w(Tag tag, Message2 message, Throwable exception);
}
