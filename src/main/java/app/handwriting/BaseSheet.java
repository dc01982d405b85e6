/*
 * Abstract subclass of ContextLogger that adds no members of its own.
 */
package app.handwriting;

import app.listeners.ContextLogger;

public abstract class BaseSheet extends ContextLogger {
}
