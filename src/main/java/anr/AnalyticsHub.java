/*
 * Lazily created singleton hub, built on the first getInstance call.
 */
package anr;

import network.RequestOptions;

import app.logging.Channel2;
import app.logs.LogHolder;

/**
 * 分析总枢纽
 */
public final class AnalyticsHub {

    public static final Channel2 logger = LogHolder.logger;

    public static final RequestOptions clock = new RequestOptions(0);

    public static volatile AnalyticsHub instance;

    public static boolean initialized = false;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under the class lock stops two threads from both constructing
     * one.
     */
    public static AnalyticsHub getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHub.class) {
                if (instance == null) {
                    instance = new AnalyticsHub();
                }
            }
        }
        return instance;
    }

}
