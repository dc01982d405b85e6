/*
 * Listener that, on each start, stop or failure callback, enqueues a new EventRecord carrying the
 * current sink; the callback's string argument is ignored.
 */
package app.tracking;

import java.util.concurrent.LinkedBlockingQueue;

import app.compose.lazy.DelegatingLogger;

import app.monitoring.EventListener;

/**
 * 事件收集器
 */
public final class EventCollector implements EventListener {

    public String name;
    public DelegatingLogger sink;
    public LinkedBlockingQueue queue;

    @Override
    public final void onStart(String s) {

        recordEvent();
    }

    @Override
    public final void onStop(String s) {

        recordEvent();
    }

    @Override
    public final void onFailure(String s) {

        recordEvent();
    }

    /**
     * queue must be set before any callback, or add throws NullPointerException; a full bounded
     * queue makes add throw IllegalStateException.
     */
    public final void recordEvent() {
        EventRecord record = new EventRecord();
        System.currentTimeMillis();
        record.sink = sink;
        Thread.currentThread().getName();
        queue.add(record);
    }

    @Override
    public final String getName() {

        return name;
    }

}
