package app.listing2;

import app.ui5.OrderActionKt;

/**
 * Base type for the one-off UI events in this package.
 */
public abstract class UiEvent extends OrderActionKt {
}
