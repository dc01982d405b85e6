// Stands in for logback's Context as the configurator loader sees it: its status manager, if any.
package logging;

import status.StatusEntry;

public class LogContext {

    /** Takes status entries; null when nothing listens. */
    public interface StatusSink {
        void a(StatusEntry status);
    }

    public StatusSink statusManager;
}
