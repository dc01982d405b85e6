/*
 * Runnable whose taskType picks one of several jobs, each casting payload to its own type, so a
 * mismatched payload fails with ClassCastException when run. Jobs cover analytics start-up,
 * reading process CPU times from a stat file, sampling heap use, running a collector, fetching
 * remote config and starting a serializer. The two sampling jobs push a timestamped result into
 * the sampler's samples queue, and only when a result was produced.
 */
package anr;

import android.content.Context;

import com.huawei.agconnect.apms.APMSRegistrar;

import app.analytics.AnalyticsManager;
import app.ui4.PaymentCardScreens;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.logging.Channel2;

/**
 * 后台任务
 */
public final class BackgroundTask implements Runnable {

    public final int taskType;

    public Object payload;

    /**
     * Type 5 has no case of its own and falls to the default branch, which casts payload, so
     * payload must be assigned before run.
     */
    public BackgroundTask() {
        taskType = 5;
    }

    public BackgroundTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                try {
                    // Initializes the manager with the Context, creates the hub singleton if
                    // absent, then signals onInitialized; any throwable is logged instead of
                    // escaping the executing thread.
                    AnalyticsManager.getInstance().init((Context) payload);

                    AnalyticsManager instance = AnalyticsManager.getInstance();
                    AnalyticsHub.getInstance();

                    instance.onInitialized();
                } catch (Throwable throwable) {
                    Channel2 channel = APMSRegistrar.a;
                    PaymentCardScreens.logFailure(throwable,
                            PaymentCardScreens.builder("exception occurred while init HiAnalyticsManager: "), channel);
                }
                return;
            }
            case 1: {
                // Timestamp taken before the file read, so it marks when sampling started rather
                // than when parsing finished.
                long millis = System.currentTimeMillis();

                CpuSampler sampler = (CpuSampler) payload;
                Channel2 logger = CpuSampler.logger;
                CpuSample sample = null;

                try {
                    BufferedReader reader = new BufferedReader(new FileReader(sampler.statPath));
                    try {
                        String line = reader.readLine();
                        // An empty or missing first line leaves sample null, so nothing is queued.
                        if (line != null && line.length() != 0) {
                            // utime, stime, cutime and cstime are fields 14 to 17 of the stat line
                            String[] fields = line.split(" ");
                            long userTime;
                            long childUserTime;
                            long systemTime;
                            long childSystemTime;
                            // Index 16 must exist; a shorter line still yields a sample, with both
                            // times zero.
                            if (16 < fields.length) {
                                userTime = Long.parseLong(fields[13]);
                                childUserTime = Long.parseLong(fields[15]);
                                systemTime = Long.parseLong(fields[14]);
                                childSystemTime = Long.parseLong(fields[16]);
                            } else {
                                userTime = 0L;
                                childSystemTime = 0L;
                                childUserTime = 0L;
                                systemTime = 0L;
                            }
                            double clockTicks = sampler.clockTicks;
                            double scale = CpuSampler.scale;

                            CpuSample parsed = new CpuSample();
                            parsed.timestamp = millis;
                            // Ticks become seconds, then are scaled: with utime 120, cutime 30 and
                            // clockTicks 100, 150 / 100 = 1.5, and a scale of 1000 would give
                            // 1500.
                            parsed.userTime = Math.round((userTime + childUserTime) / clockTicks * scale);
                            parsed.systemTime = Math.round((systemTime + childSystemTime) / clockTicks * scale);
                            sample = parsed;
                        }
                    } catch (Throwable throwable) {
                        logger.log("unable to read 'proc/[pid]/stat' file: " + throwable.getMessage());
                    } finally {
                        try {
                            reader.close();
                        } catch (Throwable throwable) {
                            logger.log("unable to close read 'proc/[pid]/stat' file: " + throwable.getMessage());
                        }
                    }
                } catch (IOException e) {
                    logger.log("unable to read 'proc/[pid]/stat' file");
                    sample = null;
                } catch (Throwable throwable) {
                    logger.log("unexpected '/proc/[pid]/stat' file format encountered: " + throwable.getMessage());
                    sample = null;
                }

                if (sample != null) {
                    sampler.samples.offer(sample);
                }
                return;
            }
            case 2: {
                long millis = System.currentTimeMillis();

                AddressResponseNetworkModelCompanion sampler = (AddressResponseNetworkModelCompanion) payload;

                // Used heap is total minus free: total 64 MB and free 24 MB give 40 MB, recorded
                // beside the maximum heap the runtime may grow to.
                long usedBytes = //
                        sampler.runtime.totalMemory() - sampler.runtime.freeMemory();
                long maxBytes = sampler.runtime.maxMemory();

                TimeMark mark = new TimeMark();
                mark.timestamp = millis;
                mark.usedMemory = usedBytes;
                mark.maxMemory = maxBytes;

                sampler.samples.offer(mark);
                return;
            }
            case 3: {
                AttachmentNetworkModelCompanion instance = (AttachmentNetworkModelCompanion) payload;

                AttachmentNetworkModelCompanion.collect(instance, instance.collector);
                return;
            }
            case 4: {
                // Remote config errors are logged, not rethrown.
                try {
                    ((IntArgument) payload).fetchRemoteConfig();
                } catch (Throwable throwable) {
                    Channel2 logger = IntArgument.logger;
                    PaymentCardScreens.logConfigFailure(throwable,
                            PaymentCardScreens.builder("exception occurred while fetch remote config: "), logger);
                }
                return;
            }
            default: {
                Channel2 logger = DepartureTimeNetworkModelSerializer.logger;
                ((DepartureTimeNetworkModelSerializer) payload).start();

                AnalyticsManager instance = AnalyticsManager.getInstance();
                // Runs after start returns, and only if start threw nothing.
                instance.onTaskFinished();
                return;
            }
        }
    }

}
