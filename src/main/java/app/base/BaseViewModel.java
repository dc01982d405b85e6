/*
 * Abstract base type that adds nothing to OrderActionKt and inherits all its behaviour.
 */
package app.base;

import app.ui5.OrderActionKt;

public abstract class BaseViewModel extends OrderActionKt {
}
