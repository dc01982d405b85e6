/*
 * Abstract subclass of OrderActionKt that adds no members of its own.
 */
package spec;

import app.ui5.OrderActionKt;

public abstract class AbstractSpec extends OrderActionKt {
}
