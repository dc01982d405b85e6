/*
 * Abstract Runnable that extends ContextLogger; subclasses supply run().
 */
package app.worker;

import app.listeners.ContextLogger;

public abstract class BaseTask extends ContextLogger implements Runnable {
}
