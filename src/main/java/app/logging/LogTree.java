package app.logging;

import app.util2.LogSink;

/**
 * A logger of error reports: each call writes its arguments to the app log.
 */
public class LogTree {
    public static void log(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(arg);
        }
        LogSink.log(6, null, text.toString(), null);
    }
}
