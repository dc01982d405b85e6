package anr;

import log.Logger;
import logging.Loggers;

/**
 * ZERO is assigned in the static block, so it is not a compile-time constant. Reading it runs that
 * block.
 */
public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        // forces initialization of the shared logger
        Logger logger = Loggers.logger;
    }
}
