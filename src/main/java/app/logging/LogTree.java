package app.logging;

import app.util2.LogSink;

/**
 * A logger of error reports: each call writes its arguments to the app log, under the tag set for
 * the calling thread if one is set.
 */
public class LogTree {
    private static final ThreadLocal<String> TAG = new ThreadLocal<>();

    public static void log(Object... args) {
        LogSink.log(6, TAG.get(), join(args), null);
    }

    public static String join(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(arg);
        }
        return text.toString();
    }

    public static void clearTag() {
        TAG.remove();
    }

    public void warn(Object... args) {
        LogSink.log(5, TAG.get(), join(args), null);
    }

    public void broadcastWarning(Object... args) {
        warn(args);
    }

    public void broadcastError(Object... args) {
        log(args);
    }
}
