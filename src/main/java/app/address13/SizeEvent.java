package app.address13;

import app.ui5.OrderActionKt;

/**
 * Base for size events such as Dimensions; it declares nothing itself.
 */
public abstract class SizeEvent extends OrderActionKt {
}
