package app.init;

import app.handlers.DefaultFallbackHandler;
import app.handlers.DefaultHandler;

/**
 * Abstract and memberless; all it does is run the static block below.
 */
public abstract class ModuleInit {
    // Reads both singletons so that their classes get initialized.
    static {
        Object handler = DefaultHandler.INSTANCE;
        Object fallbackHandler = DefaultFallbackHandler.INSTANCE;
    }
}
