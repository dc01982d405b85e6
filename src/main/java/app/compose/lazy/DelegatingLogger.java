/*
 * Forwards the logging calls a, b and c to a delegate logger once one is set. Until then, a silent
 * instance sends them to the shared NopLogger. A non-silent instance builds a single vk0.a_2 that
 * holds this logger, its name and its queue, and reuses it. Two instances are equal, and hash
 * alike, when their names match.
 */
package app.compose.lazy;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;

import uk0.b_2;

public final class DelegatingLogger
    implements b_2
{
    public final boolean silent;
    public final String name;
    public final LinkedBlockingQueue queue;
    /**
     * Volatile, so resolveDelegate sees an assignment made by another thread without locking.
     */
    public volatile b_2 delegate;
    public Boolean logMethodAvailable;
    public Method logMethod;
    public vk0.a_2 fallbackLogger;

    /**
     * The second parameter becomes the queue, not the delegate; the delegate starts out null.
     */
    public DelegatingLogger(final String name, final LinkedBlockingQueue delegate, final boolean b) {
        this.name = name;
        this.queue = delegate;
        this.silent = b;
    }

    @Override
    public void a(final String s) {
        this.resolveDelegate().a(s);
    }

    @Override
    public void b(final String s) {
        this.resolveDelegate().b(s);
    }

    @Override
    public void c(final String s) {
        this.resolveDelegate().c(s);
    }

    // Without a delegate, calls go to the no-op logger when silent, else to a logger that records them in the queue.
    public b_2 resolveDelegate() {
        if (this.delegate == null) {
            if(silent)
            {
                return NopLogger.INSTANCE;
            }
            // Created on first need and kept, so every later call made before a delegate arrives
            // goes to the same collector.
            if (this.fallbackLogger == null) {
                final vk0.a_2 eventCollector = new vk0.a_2();
                eventCollector.b = this;
                eventCollector.a = name;
                eventCollector.c = queue;
                this.fallbackLogger = eventCollector;
            }
            return this.fallbackLogger;
        }
        return this.delegate;

    }

    /**
     * Looks up a public log(vk0.b_2) method on the current delegate and caches the answer, true or
     * false, so the lookup runs only once. A delegate must be set before the first call.
     */
    public boolean detectLogMethod() {
        if (this.logMethodAvailable != null) {
            return this.logMethodAvailable;
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", vk0.b_2.class);
            this.logMethodAvailable = true;
        }
        catch (NoSuchMethodException ex) {
            this.logMethodAvailable = false;
        }
        return this.logMethodAvailable;
    }

    @Override
    public boolean equals(final Object o) {
        // Requires the exact same class, so subclasses never compare equal.
        return this == o || (o != null && DelegatingLogger.class == o.getClass() && this.name.equals(((DelegatingLogger)o).name));
    }


    @Override
    public int hashCode() {
        return this.name.hashCode();
    }


    @Override
    public String getName() {
        return this.name;
    }


}
