package map.state;

import actions.Action;

/**
 * Style states that are also Actions; adds no members of its own.
 */
public abstract class StyleValue extends Action {
}
