package app.address.search2;

import app.ui5.OrderActionKt;

/**
 * Base type with no members; subclasses carry all the data.
 */
public abstract class Effect extends OrderActionKt {
}
