/*
 * Abstract subtype of Action that adds no members; BooleanState and IntPairState extend it.
 */
package app.state2;

import app.actions.Action;

public abstract class BaseState extends Action {
}
