/*
 * Wraps the application context derived from the given one, so an Activity passed in is not
 * retained.
 */
package anr;

import android.content.Context;

import app.logging.Channel2;
import app.logs.LogHolder;

/**
 * 上下文持有者
 */
public final class ContextHolder {

    public static final Channel2 logger = LogHolder.logger;

    public final Context appContext;

    public ContextHolder(Context context) {
        appContext = context.getApplicationContext();
    }

}
