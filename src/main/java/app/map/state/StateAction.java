/*
 * Empty abstract base extending Action, shared by the state action classes here.
 */
package app.map.state;

import action.Action;

public abstract class StateAction extends Action {
}
