/*
 * Abstract base joining ContextLogger with the Lifecycle interface; it adds no members.
 */
package app.request.base;

import app.listeners.ContextLogger;
import app.listeners.Lifecycle;

public abstract class AbstractImageRequest extends ContextLogger implements Lifecycle {
}
