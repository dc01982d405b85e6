package app.model.base;

import app.ui5.OrderActionKt;

/**
 * Abstract type that adds no members to OrderActionKt.
 */
public abstract class BaseEvent extends OrderActionKt {
}
