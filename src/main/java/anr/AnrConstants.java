/*
 * Shared static values: a logger, a one-element array holding the current process id, and a
 * RelativeQuadSegment.
 */
package anr;

public abstract class AnrConstants {
    public static final core.Channel2 logger = logging.LogProvider.logger;


    public static final int[] pids = new int[]{android.os.Process.myPid()};

    public static final RelativeQuadSegment helper = new RelativeQuadSegment();


}
