/*
 * Marker subtype of ContextAware that adds no members of its own.
 */
package app.listeners;

public interface ContextAwareSink extends ContextAware {
}
