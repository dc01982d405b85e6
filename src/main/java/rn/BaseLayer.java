/*
 * Abstract subclass of Action with no members; WrappedHandler extends it.
 */
package rn;

import zc.Action;

public abstract class BaseLayer extends Action {
}
