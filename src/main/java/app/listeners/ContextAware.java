/*
 * Receives a context object of type a7.d_2 through one setter.
 */
package app.listeners;

public interface ContextAware {
    void setContext(a7.d_2 logContext);
}
