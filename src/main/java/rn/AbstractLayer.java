/*
 * Abstract subclass of OrderActionKt that declares no members of its own.
 */
package rn;

import app.ui5.OrderActionKt;

public abstract class AbstractLayer extends OrderActionKt {
}
