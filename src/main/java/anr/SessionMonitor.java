/*
 * Keeps one process-wide monitor that replaces the Session as lifecycle callbacks arrive and
 * starts or stops periodic CPU and memory sampling through the shared collector. onInactive and
 * onForeground compare the session's age in minutes, measured from its c field, with the
 * maxRecords limit of whichever CollectConfig is active, while onActive always asks for a new
 * session. flushTraces installs a fresh Session, appends its id and flag to each running trace,
 * then calls startCollecting. startCollecting reads the sampling intervals from preferences, keeps
 * or reschedules the CPU task, starts memory sampling and schedules a reporting task on the
 * collector's executor.
 */
package anr;

import com.huawei.agconnect.apms.custom.CustomTrace;
import com.huawei.agconnect.apms.util.Session;

import events2.ChangeListener;
import app.metadata.MultiTypeHolder;

import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class SessionMonitor extends BaseLifecycle implements ChangeListener {
    /**
     * Created lazily by getInstance with double-checked locking; volatile so other threads see the
     * assigned monitor.
     */
    public static volatile SessionMonitor instance;
    public final AttachmentNetworkModelCompanion collector;
    /**
     * Raw set of trace observers. flushTraces holds its monitor while iterating and casts each
     * element to SessionObserver and then to CustomTrace.
     */
    public final HashSet traces;
    public Session session;

    public SessionMonitor() {
        AttachmentNetworkModelCompanion companion;
        // Uses the collector singleton, creating it on first use under its class lock, rather than
        // owning a private collector.
        synchronized (AttachmentNetworkModelCompanion.class) {
            if (AttachmentNetworkModelCompanion.instance == null) {
                AttachmentNetworkModelCompanion.instance = new AttachmentNetworkModelCompanion();
            }
            companion = AttachmentNetworkModelCompanion.instance;
        }
        this.collector = companion;
        this.session = Session.e();
        this.traces = new HashSet<>();
    }

    public static SessionMonitor getInstance() {
        if (instance == null) {
            synchronized (SessionMonitor.class) {
                if (instance == null) {
                    instance = new SessionMonitor();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onInactive() {
        Session session = this.session;
        // The age is truncated to whole minutes. For example, 250.9 minutes elapsed gives 250,
        // which exceeds the default limit of 240 and forces a new session.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - session.c);
        // The limit comes from ConfigManager once it is initialized, otherwise from the
        // CollectConfig defaults. startCollecting(true) never starts sampling: it stops sampling
        // or leaves it as it is.
        if (minutes > (!ConfigManager.isInitialized() ? CollectConfig.getInstance() : ConfigManager.instance.collectConfig).maxRecords) {
            flushTraces(true);
            return;
        }
        startCollecting(true);
    }

    @Override
    public final void onActive() {
        // Session age is not checked here, so each activation ends the previous session whenever
        // flushTraces proceeds.
        flushTraces(false);
    }

    @Override
    public final void onForeground() {
        Session session = this.session;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - session.c);
        if (minutes > (!ConfigManager.isInitialized() ? CollectConfig.getInstance() : ConfigManager.instance.collectConfig).maxRecords) {
            // Only an expired session is replaced here. The background flag passed on is the
            // negation of the holder's third flag.
            flushTraces(!((AtomicBoolean) MultiTypeHolder.getInstance().third).get());
        }
    }

    /**
     * Does nothing while AgentHolder.isEnabled() returns true. Otherwise the new session is
     * installed before the observers are visited, so each trace records the new id and not the old
     * one.
     */
    public final void flushTraces(boolean inBackground) {
        if (!AgentHolder.isEnabled()) {
            this.session = Session.e();
            synchronized (this.traces) {
                for (SessionObserver observer : (HashSet<SessionObserver>) this.traces) {
                    if (observer != null) {
                        Session session = this.session;
                        CustomTrace customTrace = (CustomTrace) observer;
                        // only running traces (started, not yet stopped) record the new session
                        if (session != null && customTrace.b != null && customTrace.c == null) {
                            // Each running trace gets a two-element array appended: the session
                            // id, or the text "null" when it is missing, followed by the session's
                            // b flag.
                            JSONArray sessions = customTrace.f;
                            JSONArray entry = new JSONArray();
                            String sessionId = session.a;
                            if (sessionId == null) {
                                sessionId = "null";
                            }
                            entry.put(sessionId);
                            entry.put(session.b);
                            sessions.put(entry);
                        }
                    }
                }
            }
            // Collection is then re-evaluated against the new session, whose b flag decides
            // whether sampling starts or stops.
            startCollecting(inBackground);
        }
    }

    /**
     * When the session's b flag is false, the collector is stopped outright. When the flag is set
     * and AgentHolder.isEnabled() is true, nothing changes.
     */
    public final void startCollecting(boolean inBackground) {
        Session session = this.session;
        if (session.b) {
            AttachmentNetworkModelCompanion c = this.collector;
            if (!AgentHolder.isEnabled()) {
                // A non-null collector session marks an earlier run, which is stopped before
                // deciding whether to restart.
                if (c.session != null) {
                    c.stop();
                }
                if (inBackground) {
                    AttachmentNetworkModelCompanion.logger.info("stop report cpu and memory metrics when in background.");
                    return;
                }
                // non-positive intervals are treated as disabled (-1)
                int cpuInterval = ClientTicketCostNetworkModel.getInstance().prefs.getInt("collect_cpu_frequency_fg_ms", 100);
                if (cpuInterval <= 0) {
                    cpuInterval = -1;
                }
                cpu:
                {
                    // A missing preference yields 100 ms. A stored 0 or -5 becomes -1, skips CPU
                    // sampling and only logs an info line.
                    if (cpuInterval > 0) {
                        CpuMetricsCollector cpuCollector = c.cpuCollector;
                        // CPU sampling is skipped silently when clockTicks is not positive, but
                        // the interval still counts toward the reporting period below.
                        if (cpuCollector.clockTicks > 0L) {
                            Future future = cpuCollector.future;
                            if (future != null) {
                                // An existing task at the same rate is kept. A different rate
                                // cancels it without interrupting a sample in progress and clears
                                // the stored interval before rescheduling.
                                if (cpuInterval == cpuCollector.intervalMs) {
                                    break cpu;
                                }
                                if (future != null) {
                                    future.cancel(false);
                                    cpuCollector.future = null;
                                    cpuCollector.intervalMs = -1L;
                                }
                            }
                            // The new task runs immediately and then every period ms. A rejected
                            // schedule is only logged and leaves future null while intervalMs
                            // keeps the new value.
                            synchronized (cpuCollector) {
                                long period = cpuCollector.intervalMs = cpuInterval;
                                try {
                                    cpuCollector.future = cpuCollector.executor.scheduleAtFixedRate(new BackgroundTask(1, cpuCollector), 0L, period, TimeUnit.MILLISECONDS);
                                } catch (RejectedExecutionException e) {
                                    CpuMetricsCollector.logger.warn("unable to start collecting cpu metrics: " + e.getMessage());
                                }
                            }
                        }
                    } else {
                        AttachmentNetworkModelCompanion.logger.info("invalid cpu metrics collection frequency-" + cpuInterval + ". Did not report cpu metrics.");
                    }
                }
                int memoryInterval = ClientTicketCostNetworkModel.getInstance().prefs.getInt("collect_memory_frequency_fg_ms", 100);
                if (memoryInterval <= 0) {
                    memoryInterval = -1;
                }
                if (memoryInterval > 0) {
                    c.memoryCollector.start(memoryInterval);
                } else {
                    AttachmentNetworkModelCompanion.logger.info("invalid memory metrics collection frequency-" + memoryInterval + ". Did not report memory metrics.");
                }
                // The reporting base is the smaller valid interval. For example, cpu 100 with
                // memory -1 gives 100, cpu 200 with memory 150 gives 150, and the result is -1
                // only when both are invalid.
                long interval = cpuInterval != -1L ? (memoryInterval != -1L ? Math.min(cpuInterval, memoryInterval) : cpuInterval) : memoryInterval;
                if (interval == -1L) {
                    AttachmentNetworkModelCompanion.logger.warn("invalid resource collection frequency. Unable to start collecting resource metrics.");
                } else {
                    // The collector takes the session only when a schedule is attempted, and that
                    // is what the stop check above later detects.
                    c.session = session;
                    try {
                        ScheduledExecutorService executor = c.executor;
                        BackgroundTask task = new BackgroundTask(3, c);
                        // resource metrics are reported at 20 times the sampling interval
                        long period = interval * 20L;
                        // The first report waits a full period. For example, an interval of 100
                        // gives reports at 2000 ms, 4000 ms and so on.
                        c.future = executor.scheduleAtFixedRate(task, period, period, TimeUnit.MILLISECONDS);
                    } catch (RejectedExecutionException e) {
                        AttachmentNetworkModelCompanion.logger.error("unable to start collecting metrics: " + e.getMessage());
                    }
                }
            }
            return;
        }
        this.collector.stop();
    }
}
