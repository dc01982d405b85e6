/*
 * Keeps the process-wide Agent: class initialization installs a DefaultConfigFetcher with a
 * callback, and setAgent can later replace it. Reads and writes of the agent field go through
 * lock, while getReportConfig and isEnabled release the lock before calling into the agent they
 * got.
 */
package anr;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.CallbackLambda;
import app.report.ReportConfig;
import app.threads.NamedThreadFactory;

public abstract class AgentHolder {

    public static Agent agent;

    public static final Object lock;

    public static final ExecutorService reportExecutor;

    static {
        DefaultConfigFetcher fetcher = new DefaultConfigFetcher();
        fetcher.callback = new CallbackLambda(22);
        agent = fetcher;
        lock = new Object();
        // A single worker thread named AgentReportEvent, so submitted report tasks run one at a
        // time in submission order.
        reportExecutor = //
                Executors.newSingleThreadExecutor(new NamedThreadFactory("AgentReportEvent"));
    }

    public static Agent getAgent() {
        synchronized (lock) {
            return agent;
        }
    }

    public static ReportConfig getReportConfig() {
        return getAgent().getReportConfig();
    }

    public static boolean isEnabled() {
        return getAgent().isEnabled();
    }

    public static void setAgent(Agent impl) {
        synchronized (lock) {
            agent = impl;
        }
    }

}
