/*
 * Abstract subclass of LogEncoder that adds no members of its own.
 */
package app.ui2;

import app.logging.LogEncoder;

public abstract class BaseScreen extends LogEncoder {
}
