// Stands in for logback's Status (ErrorStatus and kin) as the configurator loader reports it.
package status;

/**
 * One status message for the logging context's status manager: level (0 info, 1 warn, 2 error),
 * the message, the object it came from and the failure, if any.
 */
public class StatusEntry {

    public final int level;
    public final String message;
    public final Object origin;
    public final Throwable throwable;

    public StatusEntry(int level, String message, Object origin, Throwable throwable) {
        this.level = level;
        this.message = message;
        this.origin = origin;
        this.throwable = throwable;
    }
}
