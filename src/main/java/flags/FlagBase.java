/*
 * Abstract base, with no members of its own, that places flag actions under Action.
 */
package flags;

import actions.Action;

public abstract class FlagBase extends Action {
}
