/*
 * Sends messages to a context's c object through four level helpers, each of which builds an
 * f8.a_2 and passes it to log. The context is either given up front by the two-argument
 * constructor or set later through setContext, which accepts only one distinct instance. Until a
 * context exists, log drops messages and prints a notice on the first drop only.
 */
package app.listeners;

public class ContextLogger implements ContextAware {

    // 0: the owner is a ContextAware, 1: the owner is any object and the context is given up front.
    public final int mode;

    public a7.d_2 context;

    /**
     * Counts messages dropped while the context was null. Only the drop that moves it from 0 to 1
     * prints a notice.
     */
    public int noContextWarnings;

    /**
     * Passed into every message. In mode 0 it is cast to ContextAware, so it must implement that
     * interface; the no-argument constructor sets it to this logger.
     */
    public final Object owner;

    public void info(String msg) {
        // info and warn cast owner to ContextAware in mode 0 only; mode 1 goes through
        // getOwner(), as debug and error do.
        if (this.mode == 0) {
            // Info passes 1 as the last argument, debug passes 0 and warn passes 2.
            log(new f8.a_2(msg, (ContextAware) this.owner, 1));
        } else {
            log(new f8.a_2(msg, getOwner(), 1));
        }
    }

    public void warn(String msg) {
        if (this.mode == 0) {
            log(new f8.a_2(msg, (ContextAware) this.owner, 2));
        } else {
            log(new f8.a_2(msg, getOwner(), 2));
        }
    }

    public final void debug(String message) {
        switch (this.mode) {
            case 0:
                log(new f8.a_2(message, (ContextAware) this.owner, 0));
                return;
            default:
                log(new f8.a_2(message, getOwner(), 0));
                return;
        }
    }

    /**
     * Uses the f8.a_2 constructor that takes 2 first and the throwable last; nothing here checks
     * the throwable for null.
     */
    public final void error(String str, Throwable throwable) {
        switch (this.mode) {
            case 0:
                log(new f8.a_2(2, str, (ContextAware) this.owner, throwable));
                return;
            default:
                log(new f8.a_2(2, str, getOwner(), throwable));
                return;
        }
    }

    /**
     * Both branches run the same steps. For example, three calls before setContext print one
     * notice and leave noContextWarnings at 3; after that, each message goes to the context's c
     * object.
     */
    public final void log(f8.a_2 msg) {
        a7.d_2 loggerContext;
        com.google.android.material.datepicker.c_2 statusManager;
        switch (this.mode) {
            case 0:
                loggerContext = this.context;
                if (loggerContext == null) {
                    int previousCount = this.noContextWarnings;
                    this.noContextWarnings = previousCount + 1;
                    if (previousCount == 0) {
                        System.out.println("LOGBACK: No context given for " + this);
                        return;
                    }
                    return;
                }
                statusManager = loggerContext.c;
                // A context whose c is null drops the message without counting it.
                if (statusManager != null) {
                    statusManager.a(msg);
                    return;
                }
                return;
            default:
                loggerContext = this.context;
                if (loggerContext == null) {
                    int previousWarnings = this.noContextWarnings;
                    this.noContextWarnings = previousWarnings + 1;
                    if (previousWarnings == 0) {
                        System.out.println("LOGBACK: No context given for " + this);
                        return;
                    }
                    return;
                }
                statusManager = loggerContext.c;
                if (statusManager != null) {
                    statusManager.a(msg);
                    return;
                }
                return;
        }
    }

    public Object getOwner() {
        return this.owner;
    }

    /**
     * Set-once rule: while the context is null, newContext is taken; the same instance again is a
     * no-op; a different one throws IllegalStateException. Passing null while unset leaves it
     * unset, so a later call can still set it.
     */
    @Override
    public void setContext(a7.d_2 newContext) {
        switch (this.mode) {
            case 0:
                a7.d_2 current = this.context;
                if (current == null) {
                    this.context = newContext;
                    return;
                } else if (current != newContext) {
                    throw new IllegalStateException("Context has been already set");
                } else {
                    return;
                }
            default:
                a7.d_2 existing = this.context;
                if (existing == null) {
                    this.context = newContext;
                    return;
                } else if (existing != newContext) {
                    throw new IllegalStateException("Context has been already set");
                } else {
                    return;
                }
        }
    }

    /**
     * Mode 0 with no context, so log drops messages until setContext is called.
     */
    public ContextLogger(j7.a_2 contextOwner) {
        this.mode = 0;
        this.noContextWarnings = 0;
        this.owner = contextOwner;
    }

    /**
     * Mode 1 with the context given up front, so log can deliver at once; setContext then accepts
     * only this same instance.
     */
    public ContextLogger(a7.d_2 loggerContext, Object obj) {
        this.mode = 1;
        this.noContextWarnings = 0;
        this.context = loggerContext;
        this.owner = obj;
    }

    /**
     * Mode 0 with the owner set to this logger itself, which passes the ContextAware cast.
     */
    public ContextLogger() {
        this.mode = 0;
        this.noContextWarnings = 0;
        this.owner = this;
    }
}
